/*
 * Describes one study record as plain data: ids, dates and study figures, each set and read with
 * no checks or conversions. SearchBean holds lists of this type.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;

/**
 * Distinct from CourseDetailBean.JxCourseRecordList despite identical fields, so objects of one
 * are not instances of the other, and moving data between them means copying field by field.
 */
public class JxCourseRecordList implements Serializable
{
    /**
     * courseId is an int here but a String in SearchBean, which holds these records. Comparing the
     * two needs Integer.parseInt or String.valueOf.
     */
    public int    courseId;
    public int    courseRecordId;
    public String createDate;
    public String creator;
    /**
     * isDelete defaults to 0 if never set; no method here interprets it.
     */
    public int    isDelete;
    public String startDate;
    /**
     * Study figures and dates are Strings stored without parsing, so null, empty or malformed text
     * is kept unchanged.
     */
    public String studyDuration;
    public String studySpeed;
    public String studyZong;
    public String updateDate;
    public String updator;
    public String userCode;
    public String videoAddress;
    /**
     * wareId is a String, unlike the int ids above.
     */
    public String wareId;

    public int getCourseId ()
    {
        return courseId;
    }

    public void setCourseId (int courseId)
    {
        this.courseId = courseId;
    }

    public int getCourseRecordId ()
    {
        return courseRecordId;
    }

    public void setCourseRecordId (int courseRecordId)
    {
        this.courseRecordId = courseRecordId;
    }

    public String getCreateDate ()
    {
        return createDate;
    }

    public void setCreateDate (String createDate)
    {
        this.createDate = createDate;
    }

    public String getCreator ()
    {
        return creator;
    }

    public void setCreator (String creator)
    {
        this.creator = creator;
    }

    public int getIsDelete ()
    {
        return isDelete;
    }

    public void setIsDelete (int isDelete)
    {
        this.isDelete = isDelete;
    }

    public String getStartDate ()
    {
        return startDate;
    }

    public void setStartDate (String startDate)
    {
        this.startDate = startDate;
    }

    public String getStudyDuration ()
    {
        return studyDuration;
    }

    public void setStudyDuration (String studyDuration)
    {
        this.studyDuration = studyDuration;
    }

    public String getStudySpeed ()
    {
        return studySpeed;
    }

    public void setStudySpeed (String studySpeed)
    {
        this.studySpeed = studySpeed;
    }

    public String getStudyZong ()
    {
        return studyZong;
    }

    public void setStudyZong (String studyZong)
    {
        this.studyZong = studyZong;
    }

    public String getUpdateDate ()
    {
        return updateDate;
    }

    public void setUpdateDate (String updateDate)
    {
        this.updateDate = updateDate;
    }

    public String getUpdator ()
    {
        return updator;
    }

    public void setUpdator (String updator)
    {
        this.updator = updator;
    }

    public String getUserCode ()
    {
        return userCode;
    }

    public void setUserCode (String userCode)
    {
        this.userCode = userCode;
    }

    public String getVideoAddress ()
    {
        return videoAddress;
    }

    public void setVideoAddress (String videoAddress)
    {
        this.videoAddress = videoAddress;
    }

    public String getWareId ()
    {
        return wareId;
    }

    public void setWareId (String wareId)
    {
        this.wareId = wareId;
    }
}
