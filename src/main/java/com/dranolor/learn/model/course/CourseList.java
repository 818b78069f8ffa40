/*
 * A serializable wrapper around one list of CourseBean, held in a public data field with a getter
 * and setter.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

public class CourseList implements Serializable {

    public List<CourseBean> data;

    public List<CourseBean> getData() {
        return data;
    }

    public void setData(List<CourseBean> data) {
        this.data = data;
    }
}
