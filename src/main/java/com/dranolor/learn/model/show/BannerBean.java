/*
 * Serializable bean for one banner: id, name, image and jump URLs, a sort value, creator and
 * updater strings and two int flags. Every getter and setter only copies its value, so no range is
 * enforced; ints default to 0 and strings to null when never set.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;

public class BannerBean implements Serializable{
    public int bannerId;
    public String bannerJumpUrl;
    public String bannerName;
    /**
     * Held as a raw int; nothing in this class compares or sorts banners by it.
     */
    public int bannerSort;
    public String bannerUrl;
    /**
     * A string, not a date type, so whatever text was set comes back unchanged.
     */
    public String createString;
    public String creator;
    /**
     * An int rather than a boolean, so any integer is accepted and stored; this class gives no
     * meaning to particular values.
     */
    public int isDelete;
    /**
     * Same as isDelete: any int is kept, and its accessors follow directly below.
     */
    public int isValid;

    public int getIsValid() {
        return isValid;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    /**
     * These fields sit after the isValid accessors; where a field is declared in the class body
     * changes nothing about how its accessors reach it.
     */
    public String upStringString;
    public String updator;

    public int getBannerId() {
        return bannerId;
    }

    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public String getBannerName() {
        return bannerName;
    }

    public int getBannerSort() {
        return bannerSort;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCreateString() {
        return createString;
    }

    public String getCreator() {
        return creator;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getUpStringString() {
        return upStringString;
    }

    public String getUpdator() {
        return updator;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        this.bannerJumpUrl = bannerJumpUrl;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerSort(int bannerSort) {
        this.bannerSort = bannerSort;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCreateString(String createString) {
        this.createString = createString;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setUpStringString(String upStringString) {
        this.upStringString = upStringString;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }
}
