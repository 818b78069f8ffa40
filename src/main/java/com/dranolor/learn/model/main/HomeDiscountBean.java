/*
 * A serializable description of one home-screen discount activity: an id, a title, a content, an
 * account id and a begin time, all as strings, plus a list of CouponsBean and a boolean user
 * status. Every field is public and also has a getter and setter.
 */
package com.dranolor.learn.model.main;

import java.io.Serializable;
import java.util.List;

public class HomeDiscountBean implements Serializable {

    public String id;
    public String acTitle;
    public String acContent;
    public String acAccId;
    /**
     * Kept as raw text; nothing here parses or checks it as a time.
     */
    public String acBeginTime;
    /**
     * Stored as passed to the setter; null until it is set.
     */
    public List<CouponsBean> coupons;
    /**
     * A primitive boolean, so it is false until set. Its getter follows the boolean naming form
     * isUserStatus, not getUserStatus.
     */
    public boolean userStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcTitle() {
        return acTitle;
    }

    public void setAcTitle(String acTitle) {
        this.acTitle = acTitle;
    }

    public String getAcContent() {
        return acContent;
    }

    public void setAcContent(String acContent) {
        this.acContent = acContent;
    }

    public String getAcAccId() {
        return acAccId;
    }

    public void setAcAccId(String acAccId) {
        this.acAccId = acAccId;
    }

    public String getAcBeginTime() {
        return acBeginTime;
    }

    public void setAcBeginTime(String acBeginTime) {
        this.acBeginTime = acBeginTime;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public boolean isUserStatus() {
        return userStatus;
    }

    public void setUserStatus(boolean userStatus) {
        this.userStatus = userStatus;
    }
}
