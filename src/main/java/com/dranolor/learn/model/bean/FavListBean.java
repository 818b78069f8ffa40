/*
 * Holds a total and a list of project records, each with a price, image, name, seat type and date
 * and time text. All values are stored and returned exactly as set.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class FavListBean implements Serializable {

    /**
     * Kept apart from objList. A total of 0 alongside a non-empty list is possible if only the
     * list was set.
     */
    public int total;
    public List<ObjListBean> objList;

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ObjListBean implements Serializable{

        public String dateStr;
        /**
         * Because this is a boolean, its getter follows the JavaBeans isInvalid form. It defaults
         * to false.
         */
        public boolean invalid;
        /**
         * Stored as a double, so decimal prices such as 0.1 are only approximate. Round or format
         * them before display or equality checks.
         */
        public double minPrice;
        public String projectId;
        public String projectImgUrl;
        public String projectName;
        /**
         * A plain int that defaults to 0. No values are checked here.
         */
        public int projectSeatType;
        public String timeStr;

        public String getDateStr() {
            return dateStr;
        }

        public double getMinPrice() {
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

        public int getProjectSeatType() {
            return projectSeatType;
        }

        public String getTimeStr() {
            return timeStr;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public void setMinPrice(double minPrice) {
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

        public void setProjectSeatType(int projectSeatType) {
            this.projectSeatType = projectSeatType;
        }

        public void setTimeStr(String timeStr) {
            this.timeStr = timeStr;
        }
    }
}
