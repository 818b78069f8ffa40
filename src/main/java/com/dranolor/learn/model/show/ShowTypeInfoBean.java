/*
 * Serializable bean for one show entry in a ShowTypeListBean, with the same fields as
 * ShowInfoBean. Its minPrice and projectSeatType setters take float, so fractional values pass
 * through unchanged, unlike ShowInfoBean's matching int setters.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;

public class ShowTypeInfoBean implements Serializable{
    public String className;
    /**
     * The getter and setter both use float, so a value such as 99.5f is returned exactly as set.
     */
    public float minPrice;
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

    public void setMinPrice(float minPrice) {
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
     * Takes a float, so 1.5f is kept as is rather than being limited to whole numbers.
     */
    public void setProjectSeatType(float projectSeatType) {
        this.projectSeatType = projectSeatType;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }
}
