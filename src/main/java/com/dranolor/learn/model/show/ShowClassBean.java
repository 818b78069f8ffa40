/*
 * Groups ShowInfoBean items under one class id and name; it is the element type of ShowListBean's
 * dataList. The project list is stored and returned by reference, so changing the returned list
 * changes this bean's contents.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

public class ShowClassBean implements Serializable{
    public String classId;
    public String className;
    public List<ShowInfoBean> projectList;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public List<ShowInfoBean> getProjectList() {
        return projectList;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setProjectList(List<ShowInfoBean> projectList) {
        this.projectList = projectList;
    }
}
