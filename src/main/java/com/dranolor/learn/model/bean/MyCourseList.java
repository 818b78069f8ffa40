/*
 * A serializable list of courses: the data list holds Data entries, and each entry pairs a
 * courseId with a courseName. All members are public fields that also have getters and setters.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyCourseList implements Serializable {

    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One list entry, with the same two string fields as ErrorListBean. It is a static nested
     * class, so it can be created without an outer MyCourseList.
     */
    public static class Data implements Serializable {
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
}
