/*
 * Holds one course record as public fields with getter and setter pairs, extending ur and
 * implementing Serializable. Apart from courseId and isDelete, which are ints, every scalar field
 * is a String, including dates, counts, price and credit, so nothing checks a format or range and
 * callers parse as needed. An int field left unset reads as 0, while a string or the list reads as
 * null. Setters store what they get and getters return it unchanged.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * courseId:课程id
 * courseType:课程类型
 * courseName:课程名
 * courseLecturer:课程讲师
 * courseBrief:课程简介
 * courseByuser:分类归属
 * courseState:课程状态
 * creditOptions:学分选修
 * learnOptions:学习选修
 * studyDuration:学习时长
 * studyStartDate:学习开始时间
 * studyEndDate:学习结束时间
 * userCount:用户数量
 * creator:创建人
 * createDate:创建时间
 * updator:修改人
 * updateDate:修改时间
 * isDelete:是否删除
 * coverPicture:封面图
 * video:视频
 * limitIp:限制IP段
 * jxCourseRecordList:学习记录列表
 */
public class CourseBean extends ur implements Serializable {
    /**
     * Like the fields listed in the javadoc, the extra ones such as this, conditionOne and
     * conditionTwo are plain strings; the class reads nothing into them.
     */
    public String broadcast;
    public String conditionOne;
    public String conditionTwo;
    public String courseBrief;
    public String courseByuser;
    /**
     * An int rather than a string, so an unset id reads as 0, which a caller cannot tell from a
     * real id of 0.
     */
    public int courseId;
    public String courseLecturer;
    /**
     * The lecturer's name and id are separate fields; setting one never updates the other.
     */
    public String courseLecturerId;
    public String courseName;
    public String courseSort;
    public String courseState;
    public String courseType;
    public String coverPicture;
    /**
     * Dates are strings in whatever format the source uses, so comparing studyStartDate with
     * studyEndDate works only if callers parse them or the format sorts by character.
     */
    public String createDate;
    public String creator;
    public String credit;
    public String creditOptions;
    public String education;
    /**
     * A deletion marker held as an int rather than a boolean; this class accepts any int value and
     * does not limit it to 0 and 1.
     */
    public int isDelete;
    /**
     * Null until set; setJxCourseRecordList stores the caller's list reference, so later edits to
     * that list are visible through the getter.
     */
    public List<JxCourseRecordList> jxCourseRecordList;
    public String learnOptions;
    public String limitIp;
    public String period;
    /**
     * Price, credit, period and userCount are strings, so arithmetic needs a parse first, and a
     * value such as "12.5" reaches the caller exactly as stored.
     */
    public String price;
    public String school;
    public String share;
    public String studyDuration;
    public String studyEndDate;
    /**
     * studySpeed and studyDuration are text as well; nothing here relates them to the start and
     * end dates.
     */
    public String studySpeed;
    public String studyStartDate;
    public String updateDate;
    public String updator;
    public String userCount;
    public String video;

    public String getBroadcast() {
        return broadcast;
    }

    public String getConditionOne() {
        return conditionOne;
    }

    public String getConditionTwo() {
        return conditionTwo;
    }

    public String getCourseBrief() {
        return courseBrief;
    }

    public String getCourseByuser() {
        return courseByuser;
    }

    /**
     * Returns the primitive, so callers never see null here, unlike from the String getters.
     */
    public int getCourseId() {
        return courseId;
    }

    public String getCourseLecturer() {
        return courseLecturer;
    }

    public String getCourseLecturerId() {
        return courseLecturerId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseSort() {
        return courseSort;
    }

    public String getCourseState() {
        return courseState;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public String getCredit() {
        return credit;
    }

    public String getCreditOptions() {
        return creditOptions;
    }

    public String getEducation() {
        return education;
    }

    /**
     * Like getCourseId, the result is always an int, 0 when never set.
     */
    public int getIsDelete() {
        return isDelete;
    }

    public List<JxCourseRecordList> getJxCourseRecordList() {
        return jxCourseRecordList;
    }

    public String getLearnOptions() {
        return learnOptions;
    }

    public String getLimitIp() {
        return limitIp;
    }

    public String getPeriod() {
        return period;
    }

    public String getPrice() {
        return price;
    }

    public String getSchool() {
        return school;
    }

    public String getShare() {
        return share;
    }

    public String getStudyDuration() {
        return studyDuration;
    }

    public String getStudyEndDate() {
        return studyEndDate;
    }

    public String getStudySpeed() {
        return studySpeed;
    }

    public String getStudyStartDate() {
        return studyStartDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    public String getUserCount() {
        return userCount;
    }

    public String getVideo() {
        return video;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public void setConditionOne(String conditionOne) {
        this.conditionOne = conditionOne;
    }

    public void setConditionTwo(String conditionTwo) {
        this.conditionTwo = conditionTwo;
    }

    public void setCourseBrief(String courseBrief) {
        this.courseBrief = courseBrief;
    }

    public void setCourseByuser(String courseByuser) {
        this.courseByuser = courseByuser;
    }

    /**
     * Takes an int, so a string id from another source must be parsed before this call.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseLecturer(String courseLecturer) {
        this.courseLecturer = courseLecturer;
    }

    public void setCourseLecturerId(String courseLecturerId) {
        this.courseLecturerId = courseLecturerId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseSort(String courseSort) {
        this.courseSort = courseSort;
    }

    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public void setCreditOptions(String creditOptions) {
        this.creditOptions = creditOptions;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Keeps the given reference, which may be null; no copy is made.
     */
    public void setJxCourseRecordList(List<JxCourseRecordList> jxCourseRecordList) {
        this.jxCourseRecordList = jxCourseRecordList;
    }

    public void setLearnOptions(String learnOptions) {
        this.learnOptions = learnOptions;
    }

    public void setLimitIp(String limitIp) {
        this.limitIp = limitIp;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public void setStudyDuration(String studyDuration) {
        this.studyDuration = studyDuration;
    }

    public void setStudyEndDate(String studyEndDate) {
        this.studyEndDate = studyEndDate;
    }

    public void setStudySpeed(String studySpeed) {
        this.studySpeed = studySpeed;
    }

    public void setStudyStartDate(String studyStartDate) {
        this.studyStartDate = studyStartDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    /**
     * userCount is text, so changing the count means parsing it, adding, and setting the formatted
     * result back.
     */
    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
