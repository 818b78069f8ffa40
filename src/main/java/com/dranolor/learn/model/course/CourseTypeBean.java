/*
 * Extends ur and adds a data list of CourseType entries; the list is null until set, and getData
 * returns it uncopied.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class CourseTypeBean extends ur implements Serializable {
    public List<CourseType> data;

    public List<CourseType> getData() {
        return data;
    }

    public void setData(List<CourseType> data) {
        this.data = data;
    }
}
