/*
 * One entry of SearchResponse's data list, holding a course in String fields plus a list of
 * top-level JxCourseRecordList records. Values go in through setters or field writes and come out
 * through getters or field reads over the same storage, with no parsing or validation in between.
 * Compared with CourseDetailBean.CourseBean it has no ...Text fields, keeps every scalar as a
 * String, and adds highName and userCount.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the derived serial version and
 * breaks loading of earlier serialized instances. The record list's elements must also stay
 * Serializable for the whole bean to serialize.
 */
public class SearchBean implements Serializable {

    public String broadcast;
    public String conditionOne;
    public String conditionTwo;
    public String courseBrief;
    public String courseByuser;
    /**
     * courseId is a String here but an int in CourseDetailBean.CourseBean. Converting it with
     * Integer.parseInt works for "12", giving 12, but throws NumberFormatException for null, empty
     * or non-numeric text.
     */
    public String courseId;
    public String courseLecturer;
    public String courseLecturerId;
    public String courseName;
    public String courseSort;
    public String courseState;
    public String courseType;
    public String coverPicture;
    public String createDate;
    public String creator;
    public String credit;
    public String creditOptions;
    public String education;
    /**
     * highName appears only in this class among the course beans, and nothing derives it from the
     * other fields.
     */
    public String highName;
    /**
     * isDelete is a String here but an int in the record and category classes, so shared checks
     * need a conversion. A literal-first comparison such as "1".equals(isDelete) returns false on
     * null, while isDelete.equals(...) throws NullPointerException.
     */
    public String isDelete;
    public String learnOptions;
    public String limitIp;
    public String period;
    /**
     * price is a String here but an int in CourseBean, so text such as "9.5" can be stored here
     * but makes Integer.parseInt throw when copied across.
     */
    public String price;
    public String school;
    public String share;
    public String studyDuration;
    public String studyEndDate;
    public String studySpeed;
    public String studyStartDate;
    public String updateDate;
    public String updator;
    /**
     * userCount is a String, while CourseDetailBean keeps an int field of the same name.
     */
    public String userCount;
    public String video;
    /**
     * The element type is the top-level JxCourseRecordList of this package, not
     * CourseDetailBean.JxCourseRecordList, so lists cannot be moved between the two beans without
     * copying each record.
     */
    public List<JxCourseRecordList> jxCourseRecordList;

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getConditionOne() {
        return conditionOne;
    }

    public void setConditionOne(String conditionOne) {
        this.conditionOne = conditionOne;
    }

    public String getConditionTwo() {
        return conditionTwo;
    }

    public void setConditionTwo(String conditionTwo) {
        this.conditionTwo = conditionTwo;
    }

    public String getCourseBrief() {
        return courseBrief;
    }

    public void setCourseBrief(String courseBrief) {
        this.courseBrief = courseBrief;
    }

    public String getCourseByuser() {
        return courseByuser;
    }

    public void setCourseByuser(String courseByuser) {
        this.courseByuser = courseByuser;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Stores the text as given, with no check that it is numeric.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseLecturer() {
        return courseLecturer;
    }

    public void setCourseLecturer(String courseLecturer) {
        this.courseLecturer = courseLecturer;
    }

    public String getCourseLecturerId() {
        return courseLecturerId;
    }

    public void setCourseLecturerId(String courseLecturerId) {
        this.courseLecturerId = courseLecturerId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseSort() {
        return courseSort;
    }

    public void setCourseSort(String courseSort) {
        this.courseSort = courseSort;
    }

    public String getCourseState() {
        return courseState;
    }

    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }

    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getCreditOptions() {
        return creditOptions;
    }

    public void setCreditOptions(String creditOptions) {
        this.creditOptions = creditOptions;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getHighName() {
        return highName;
    }

    public void setHighName(String highName) {
        this.highName = highName;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public String getLearnOptions() {
        return learnOptions;
    }

    public void setLearnOptions(String learnOptions) {
        this.learnOptions = learnOptions;
    }

    public String getLimitIp() {
        return limitIp;
    }

    public void setLimitIp(String limitIp) {
        this.limitIp = limitIp;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Any text, null included, is accepted.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getStudyDuration() {
        return studyDuration;
    }

    public void setStudyDuration(String studyDuration) {
        this.studyDuration = studyDuration;
    }

    public String getStudyEndDate() {
        return studyEndDate;
    }

    public void setStudyEndDate(String studyEndDate) {
        this.studyEndDate = studyEndDate;
    }

    public String getStudySpeed() {
        return studySpeed;
    }

    public void setStudySpeed(String studySpeed) {
        this.studySpeed = studySpeed;
    }

    public String getStudyStartDate() {
        return studyStartDate;
    }

    public void setStudyStartDate(String studyStartDate) {
        this.studyStartDate = studyStartDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<JxCourseRecordList> getJxCourseRecordList() {
        return jxCourseRecordList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setJxCourseRecordList(List<JxCourseRecordList> jxCourseRecordList) {
        this.jxCourseRecordList = jxCourseRecordList;
    }
}
