/*
 * Carries one course's detail as plain data: five int fields, a list of LecturerBean and a list of
 * CourseBean, where each CourseBean can hold its own list of JxCourseRecordList records. No method
 * computes, checks or converts anything, so any agreement between fields must come from whoever
 * fills them. Setters and direct field writes reach the same storage that getters and field reads
 * return. Every type here implements Serializable, so the whole graph serializes with Java
 * serialization provided the List objects placed in the list fields are serializable as well.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are public and also have getters and setters, and both routes use the same variable, so a
 * value written straight to a field is what the getter returns. No serialVersionUID is declared
 * here or in the nested classes. Java serialization therefore derives one from each class's
 * structure, and adding, removing or retyping a field makes earlier serialized instances fail to
 * load.
 */
public class CourseDetailBean implements Serializable{

    /**
     * These counters are ints that start at 0, so a counter that was never set reads the same as a
     * real zero; no setter rejects negative values.
     */
    public int courseCollection;
    public int courseCollectionByUser;
    public int courseIsGood;
    public int courseIsGoodByUser;
    /**
     * userCount is an int here, while SearchBean keeps a userCount as a String. Copying between
     * them needs Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on
     * null or non-numeric text.
     */
    public int userCount;
    /**
     * Lecturer starts with a capital letter, unlike the other fields, while its accessors are
     * getLecturer and setLecturer. Both list fields stay null until assigned, so callers must
     * check for null before iterating.
     */
    public List<LecturerBean> Lecturer;
    /**
     * Nothing limits how many CourseBean entries this list holds, so it may be empty or hold
     * several, and callers must not assume index 0 exists.
     */
    public List<CourseBean> course;

    public int getCourseCollection() {
        return courseCollection;
    }

    public int getCourseCollectionByUser() {
        return courseCollectionByUser;
    }

    public int getCourseIsGood() {
        return courseIsGood;
    }

    public int getCourseIsGoodByUser() {
        return courseIsGoodByUser;
    }

    public int getUserCount() {
        return userCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean.
     */
    public List<LecturerBean> getLecturer() {
        return Lecturer;
    }

    public List<CourseBean> getCourse() {
        return course;
    }

    /**
     * Stores the value as given; any int, negative included, is accepted.
     */
    public void setCourseCollection(int courseCollection) {
        this.courseCollection = courseCollection;
    }

    public void setCourseCollectionByUser(int courseCollectionByUser) {
        this.courseCollectionByUser = courseCollectionByUser;
    }

    public void setCourseIsGood(int courseIsGood) {
        this.courseIsGood = courseIsGood;
    }

    public void setCourseIsGoodByUser(int courseIsGoodByUser) {
        this.courseIsGoodByUser = courseIsGoodByUser;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getLecturer. Passing null puts the field back to its unset state.
     */
    public void setLecturer(List<LecturerBean> Lecturer) {
        this.Lecturer = Lecturer;
    }

    /**
     * Like setLecturer, this stores the reference rather than copying it.
     */
    public void setCourse(List<CourseBean> course) {
        this.course = course;
    }

    /**
     * Declared static, so an instance holds no hidden reference to a CourseDetailBean and can be
     * created on its own with new CourseDetailBean.LecturerBean(). It must stay Serializable
     * because the outer Lecturer list holds these objects, and a non-serializable element would
     * make serializing the outer bean throw NotSerializableException.
     */
    public static class LecturerBean implements Serializable{

        /**
         * courseName here is independent of CourseBean.courseName; no code copies or compares
         * them.
         */
        public String courseName;
        /**
         * Dates are plain Strings; no format is parsed or checked, so any text, including null or
         * empty, is kept as is.
         */
        public String createDate;
        public String creator;
        public String education;
        public String email;
        /**
         * isDelete defaults to 0 when never set; the class attaches no meaning to its values and
         * does not filter entries on it.
         */
        public int isDelete;
        /**
         * lecturerId is an int, whereas CourseBean.courseLecturerId is a String, so matching them
         * needs a conversion such as String.valueOf(lecturerId) before equals.
         */
        public int lecturerId;
        public String name;
        public String phone;
        public String school;
        public String sex;
        public String updateDate;
        public String updator;

        public String getCourseName() {
            return courseName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public String getEducation() {
            return education;
        }

        public String getEmail() {
            return email;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public int getLecturerId() {
            return lecturerId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSchool() {
            return school;
        }

        public String getSex() {
            return sex;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdator() {
            return updator;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * Any int is stored; nothing restricts it to a fixed set of values.
         */
        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLecturerId(int lecturerId) {
            this.lecturerId = lecturerId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSchool(String school) {
            this.school = school;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }
    }

    /**
     * Static nested like LecturerBean, so it needs no outer instance. It mixes types: courseId,
     * isDelete, price and proportion are ints, and every other field except the record list is a
     * String. Numeric-looking String fields such as credit or period must be parsed by the caller.
     */
    public static class CourseBean implements Serializable {

        public String broadcast;
        /**
         * Each code field and its ...Text partner is a separate field: conditionOne, conditionTwo,
         * courseSort, courseState, courseType, creditOptions and learnOptions all work this way.
         * Setting one never updates the other, so code that changes one has to keep its partner in
         * step itself.
         */
        public String conditionOne;
        public String conditionOneText;
        public String conditionTwo;
        public String conditionTwoText;
        public String courseBrief;
        public String courseByuser;
        /**
         * courseId defaults to 0 when unset, so this class alone cannot tell 0 apart from a
         * missing id.
         */
        public int courseId;
        public String courseLecturer;
        public String courseLecturerId;
        public String courseName;
        public String courseSort;
        public String courseSortText;
        public String courseState;
        public String courseStateText;
        public String courseType;
        public String courseTypeText;
        public String coverPicture;
        public String createDate;
        public String creator;
        public String credit;
        public String creditOptions;
        public String creditOptionsText;
        public String education;
        public int isDelete;
        public String learnOptions;
        public String learnOptionsText;
        public String limitIp;
        public String period;
        /**
         * price and proportion are ints, so they hold whole numbers only; a fractional amount has
         * to be rounded or scaled by the caller before it can be stored.
         */
        public int price;
        public int proportion;
        public String school;
        public String share;
        /**
         * studyDuration and studySpeed are Strings here and in the record classes, so any
         * arithmetic on them needs parsing first, and Integer.parseInt throws on empty or
         * non-numeric text.
         */
        public String studyDuration;
        public String studyEndDate;
        public String studySpeed;
        public String studyStartDate;
        public String updateDate;
        public String updator;
        public String video;
        /**
         * Inside CourseDetailBean the simple name JxCourseRecordList resolves to the nested
         * CourseDetailBean.JxCourseRecordList, which shadows the top-level class of the same name
         * in this package. The two are distinct types, so a List of the top-level class, as
         * SearchBean holds, cannot be assigned here.
         */
        public List<JxCourseRecordList> jxCourseRecordList;

        public String getBroadcast() {
            return broadcast;
        }

        public String getConditionOne() {
            return conditionOne;
        }

        public String getConditionOneText() {
            return conditionOneText;
        }

        public String getConditionTwo() {
            return conditionTwo;
        }

        public String getConditionTwoText() {
            return conditionTwoText;
        }

        public String getCourseBrief() {
            return courseBrief;
        }

        public String getCourseByuser() {
            return courseByuser;
        }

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

        public String getCourseSortText() {
            return courseSortText;
        }

        public String getCourseState() {
            return courseState;
        }

        public String getCourseStateText() {
            return courseStateText;
        }

        public String getCourseType() {
            return courseType;
        }

        public String getCourseTypeText() {
            return courseTypeText;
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

        public String getCreditOptionsText() {
            return creditOptionsText;
        }

        public String getEducation() {
            return education;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getLearnOptions() {
            return learnOptions;
        }

        public String getLearnOptionsText() {
            return learnOptionsText;
        }

        public String getLimitIp() {
            return limitIp;
        }

        public String getPeriod() {
            return period;
        }

        public int getPrice() {
            return price;
        }

        public int getProportion() {
            return proportion;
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

        public String getVideo() {
            return video;
        }

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<JxCourseRecordList> getJxCourseRecordList() {
            return jxCourseRecordList;
        }

        public void setBroadcast(String broadcast) {
            this.broadcast = broadcast;
        }

        public void setConditionOne(String conditionOne) {
            this.conditionOne = conditionOne;
        }

        public void setConditionOneText(String conditionOneText) {
            this.conditionOneText = conditionOneText;
        }

        public void setConditionTwo(String conditionTwo) {
            this.conditionTwo = conditionTwo;
        }

        public void setConditionTwoText(String conditionTwoText) {
            this.conditionTwoText = conditionTwoText;
        }

        public void setCourseBrief(String courseBrief) {
            this.courseBrief = courseBrief;
        }

        public void setCourseByuser(String courseByuser) {
            this.courseByuser = courseByuser;
        }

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

        public void setCourseSortText(String courseSortText) {
            this.courseSortText = courseSortText;
        }

        public void setCourseState(String courseState) {
            this.courseState = courseState;
        }

        public void setCourseStateText(String courseStateText) {
            this.courseStateText = courseStateText;
        }

        public void setCourseType(String courseType) {
            this.courseType = courseType;
        }

        public void setCourseTypeText(String courseTypeText) {
            this.courseTypeText = courseTypeText;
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

        public void setCreditOptionsText(String creditOptionsText) {
            this.creditOptionsText = creditOptionsText;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setLearnOptions(String learnOptions) {
            this.learnOptions = learnOptions;
        }

        public void setLearnOptionsText(String learnOptionsText) {
            this.learnOptionsText = learnOptionsText;
        }

        public void setLimitIp(String limitIp) {
            this.limitIp = limitIp;
        }

        public void setPeriod(String period) {
            this.period = period;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProportion(int proportion) {
            this.proportion = proportion;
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

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Stores the reference without copying it or checking the elements.
         */
        public void setJxCourseRecordList(List<JxCourseRecordList> jxCourseRecordList) {
            this.jxCourseRecordList = jxCourseRecordList;
        }
    }

    /**
     * Static, so the JSON parser can create it for the course's study records.
     */
    public static class JxCourseRecordList implements Serializable {

        /**
         * These fields match those of the top-level JxCourseRecordList in this package, but this
         * is a separate type: editing one class does not affect the other, and an object of one is
         * not an instance of the other.
         */
        public int courseId;
        public int courseRecordId;
        public String createDate;
        public String creator;
        public int isDelete;
        public String startDate;
        public String studyDuration;
        public String studySpeed;
        /**
         * studyZong is a String kept apart from studyDuration and studySpeed; no code here relates
         * them.
         */
        public String studyZong;
        public String updateDate;
        public String updator;
        /**
         * userCode is a String, so comparisons must use equals, since == compares references.
         */
        public String userCode;
        public String videoAddress;
        /**
         * wareId is a String, while courseId and courseRecordId are ints.
         */
        public String wareId;

        public int getCourseId() {
            return courseId;
        }

        public int getCourseRecordId() {
            return courseRecordId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreator() {
            return creator;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStudyDuration() {
            return studyDuration;
        }

        public String getStudySpeed() {
            return studySpeed;
        }

        public String getStudyZong() {
            return studyZong;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getUpdator() {
            return updator;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getVideoAddress() {
            return videoAddress;
        }

        public String getWareId() {
            return wareId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setCourseRecordId(int courseRecordId) {
            this.courseRecordId = courseRecordId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStudyDuration(String studyDuration) {
            this.studyDuration = studyDuration;
        }

        public void setStudySpeed(String studySpeed) {
            this.studySpeed = studySpeed;
        }

        public void setStudyZong(String studyZong) {
            this.studyZong = studyZong;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public void setVideoAddress(String videoAddress) {
            this.videoAddress = videoAddress;
        }

        public void setWareId(String wareId) {
            this.wareId = wareId;
        }
    }
}
