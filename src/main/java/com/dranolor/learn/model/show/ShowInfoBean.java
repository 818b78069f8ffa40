/*
 * Serializable bean for one show item, used both in ShowClassBean's project list and in
 * ShowListBean's recList. It holds id, name, class name, image URL, time and venue strings, plus a
 * float minimum price and a float seat type, each reached through plain accessors.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;

public class ShowInfoBean implements Serializable{
    public String className;
    /**
     * Stored as float, while its setter below accepts only int.
     */
    public float  minPrice;
    public String projectId;
    public String projectImgUrl;
    public String projectName;
    public float projectSeatType;
    public String timeStr;
    public String venueName;

    public String getClassName() {
        return className;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectImgUrl() {
        return projectImgUrl;
    }

    public String getProjectName() {
        return projectName;
    }

    public float getProjectSeatType() {
        return projectSeatType;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    /**
     * Java widens the int to float on assignment, so 120 is stored as 120.0f; a fractional price
     * cannot pass through this setter.
     */
    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectImgUrl(String projectImgUrl) {
        this.projectImgUrl = projectImgUrl;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * Same widening as setMinPrice: 2 is stored as 2.0f, and only whole numbers can be set here.
     */
    public void setProjectSeatType(int projectSeatType) {
        this.projectSeatType = projectSeatType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

}
