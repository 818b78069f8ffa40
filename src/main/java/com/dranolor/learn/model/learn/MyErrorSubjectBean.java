/*
 * Holds a count and a list of per-item records as plain serializable data, with no computing,
 * validating or reconciling of values. Every field is public, so callers can bypass the accessors.
 * Each setter stores exactly the reference it receives, so a list passed in stays shared with the
 * caller, and later changes to it show through the getter.
 */
package com.dranolor.learn.model.learn;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized forms of this class unreadable.
 */
public class MyErrorSubjectBean implements Serializable {

    /**
     * Nothing here ties this to the list size, so a total of 40 can sit beside a list of 10
     * entries; it reads 0 when never set.
     */
    public int total;
    /**
     * Null until the setter or a direct field write assigns it, so callers iterating it must
     * handle null.
     */
    public List<StudentErrorSubjectListBean> studentErrorSubjectList;

    public List<StudentErrorSubjectListBean> getStudentErrorSubjectList() {
        return studentErrorSubjectList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so edits the caller makes afterwards
     * change this bean's contents too.
     */
    public void setStudentErrorSubjectList(List<StudentErrorSubjectListBean> studentErrorSubjectList) {
        this.studentErrorSubjectList = studentErrorSubjectList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so records exist and serialize without an enclosing MyErrorSubjectBean;
     * every value is kept as given, with no parsing.
     */
    public static class StudentErrorSubjectListBean implements Serializable{

        public String courseId;
        public String courseName;
        public String sortName;
        public String updator;
        /**
         * Typed Object, so any value can be stored; serializing the record succeeds only if the
         * object held here is itself serializable, or null.
         */
        public Object dataKSSubjectMessage;
        public String subjectId;
        /**
         * A string rather than a boolean and never interpreted here; comparisons need equals, not
         * ==.
         */
        public String isDelete;
        /**
         * Dates stay raw strings, so ordering or arithmetic needs parsing by the caller; plain
         * string comparison matches date order only when every value shares one fixed-width
         * format.
         */
        public String updateDate;
        public String creator;
        public String subjectType;
        public String errorId;
        public String createDate;
        public String examRecordId;
        public String errorSource;
        /**
         * Stored independently of subjectType; setting one never updates the other, so code that
         * changes the type must set this text as well.
         */
        public String subjectTypeText;
        public String subjectDescribe;
        public String studentAnswer;
        public String reviseId;
        /**
         * Kept as a string, so numeric sorting needs parsing first: as strings, "10" sorts before
         * "9".
         */
        public String courseSort;
        public String exerciseRecordId;
        public String userCode;

        public void setExerciseRecordId(String exerciseRecordId) {
            this.exerciseRecordId = exerciseRecordId;
        }

        public String getExerciseRecordId() {
            return exerciseRecordId;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getSortName() {
            return sortName;
        }

        public String getUpdator() {
            return updator;
        }

        public Object getDataKSSubjectMessage() {
            return dataKSSubjectMessage;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getIsDelete() {
            return isDelete;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getCreator() {
            return creator;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getErrorId() {
            return errorId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getExamRecordId() {
            return examRecordId;
        }

        public String getErrorSource() {
            return errorSource;
        }

        public String getSubjectTypeText() {
            return subjectTypeText;
        }

        public String getSubjectDescribe() {
            return subjectDescribe;
        }

        public String getStudentAnswer() {
            return studentAnswer;
        }

        public String getReviseId() {
            return reviseId;
        }

        public String getCourseSort() {
            return courseSort;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setSortName(String sortName) {
            this.sortName = sortName;
        }

        public void setUpdator(String updator) {
            this.updator = updator;
        }

        /**
         * Accepts any object; the serializability rule noted on the field applies to whatever is
         * passed here.
         */
        public void setDataKSSubjectMessage(Object dataKSSubjectMessage) {
            this.dataKSSubjectMessage = dataKSSubjectMessage;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public void setIsDelete(String isDelete) {
            this.isDelete = isDelete;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setSubjectType(String subjectType) {
            this.subjectType = subjectType;
        }

        public void setErrorId(String errorId) {
            this.errorId = errorId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setExamRecordId(String examRecordId) {
            this.examRecordId = examRecordId;
        }

        public void setErrorSource(String errorSource) {
            this.errorSource = errorSource;
        }

        public void setSubjectTypeText(String subjectTypeText) {
            this.subjectTypeText = subjectTypeText;
        }

        public void setSubjectDescribe(String subjectDescribe) {
            this.subjectDescribe = subjectDescribe;
        }

        public void setStudentAnswer(String studentAnswer) {
            this.studentAnswer = studentAnswer;
        }

        public void setReviseId(String reviseId) {
            this.reviseId = reviseId;
        }

        /**
         * Like every setter in this class, this assigns without checks, so null or empty strings
         * are stored unchanged.
         */
        public void setCourseSort(String courseSort) {
            this.courseSort = courseSort;
        }
    }
}
