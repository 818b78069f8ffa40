/*
 * A serializable pair of course strings, a courseId and a courseName, each held in a public field
 * with a getter and setter.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class ErrorListBean implements Serializable {

    public String courseId;
    public String courseName;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
