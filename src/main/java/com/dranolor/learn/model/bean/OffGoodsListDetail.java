/*
 * One serializable record that combines scalar fields with two nested records, a GoodsInfoBean and
 * an ActivityInfoBean. Each nested object is held by reference and is null until its setter runs,
 * so reading getGoodsInfo().goodsName on a fresh instance throws NullPointerException. The int
 * fields default to 0 and the strings and nested objects to null. The nested classes implement
 * Serializable so the whole graph serializes together.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing fields here or in either nested class alters the
 * computed value and breaks reading bytes written before the change.
 */
public class OffGoodsListDetail implements Serializable{

    /**
     * setGoodsInfo keeps the caller's object itself, so later changes made through that object are
     * visible here.
     */
    public GoodsInfoBean goodsInfo;
    /**
     * Kept as text with no date parsing, like payTime.
     */
    public String addTime;
    public ActivityInfoBean activityInfo;
    public String offCode;
    public String payTime;
    /**
     * offCount and goodsCount are separate ints that nothing compares, so offCount can exceed
     * goodsCount.
     */
    public int offCount;
    public int goodsCount;
    public String orderId;
    public String userName;
    /**
     * Any int is accepted; when never set it reads 0, the same as an explicit 0.
     */
    public int cartType;
    /**
     * Also an int that defaults to 0, so an unset value cannot be told apart from a stored 0.
     */
    public int offStatus;

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public void setActivityInfo(ActivityInfoBean activityInfo) {
        this.activityInfo = activityInfo;
    }

    public String getOffCode() {
        return offCode;
    }

    public void setOffCode(String offCode) {
        this.offCode = offCode;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getOffCount() {
        return offCount;
    }

    public void setOffCount(int offCount) {
        this.offCount = offCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCartType() {
        return cartType;
    }

    public void setCartType(int cartType) {
        this.cartType = cartType;
    }

    public int getOffStatus() {
        return offStatus;
    }

    public void setOffStatus(int offStatus) {
        this.offStatus = offStatus;
    }

    public static class GoodsInfoBean implements Serializable{

        public String goodsId;
        public String goodsName;
        /**
         * GoodsInfoBean and ActivityInfoBean each have their own photoId, and setting one leaves
         * the other unchanged.
         */
        public String photoId;
        public String goodsNotice;
        public String returnExplain;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getGoodsNotice() {
            return goodsNotice;
        }

        public void setGoodsNotice(String goodsNotice) {
            this.goodsNotice = goodsNotice;
        }

        public String getReturnExplain() {
            return returnExplain;
        }

        public void setReturnExplain(String returnExplain) {
            this.returnExplain = returnExplain;
        }
    }

    /**
     * Serialized as part of the outer record, so it must keep implementing Serializable.
     */
    public static class ActivityInfoBean implements Serializable {

        public String activityId;
        public String activityName;
        public String photoId;
        public String activityNotice;
        /**
         * Held as a String with no parsing, so the text assigned is returned exactly.
         */
        public String activityTime;
        public String activityLocation;

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public void setActivityName(String activityName) {
            this.activityName = activityName;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }

        public String getActivityNotice() {
            return activityNotice;
        }

        public void setActivityNotice(String activityNotice) {
            this.activityNotice = activityNotice;
        }

        public String getActivityTime() {
            return activityTime;
        }

        public void setActivityTime(String activityTime) {
            this.activityTime = activityTime;
        }

        public String getActivityLocation() {
            return activityLocation;
        }

        public void setActivityLocation(String activityLocation) {
            this.activityLocation = activityLocation;
        }
    }
}
