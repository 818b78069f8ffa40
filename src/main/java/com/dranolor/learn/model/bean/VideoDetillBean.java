/*
 * Holds two duration values as strings with no parsing or validation.
 */
package com.dranolor.learn.model.bean;

/**
 * Does not implement Serializable, so writing it with ObjectOutputStream throws
 * NotSerializableException.
 */
public class VideoDetillBean {
    public String zcourse_study_duration;
    public String course_study_duration;
    public String getZcourse_study_duration() {
        return zcourse_study_duration;
    }

    public void setZcourse_study_duration(String zcourse_study_duration) {
        this.zcourse_study_duration = zcourse_study_duration;
    }

    public String getCourse_study_duration() {
        return course_study_duration;
    }

    public void setCourse_study_duration(String course_study_duration) {
        this.course_study_duration = course_study_duration;
    }
}
