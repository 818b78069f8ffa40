/*
 * Carries one advertisement record as nine public string fields, each with a plain getter and
 * setter, added on top of whatever BaseBean holds.
 */
package com.dranolor.learn.model.ad;

import java.io.Serializable;

import unnamed.BaseBean;

/**
 * Under Java serialization, BaseBean's own fields are written only if BaseBean is itself
 * Serializable. Otherwise BaseBean needs an accessible no-argument constructor to rebuild them.
 */
public class AdMessageBean extends BaseBean implements Serializable {

    public String id;
    public String advertisingid;
    public String advertisingtype;
    public String title;
    public String advertisingimgurl;
    public String advertisingurl;
    /**
     * The expiration time is kept as raw text. Nothing here parses or checks it, so a null or
     * malformed value is stored as it arrives.
     */
    public String expirationtime;
    /**
     * The isdel and isdisable flags are strings, not booleans, so any test of them has to compare
     * text, and null is a possible value.
     */
    public String isdel;
    public String isdisable;

    /**
     * The getters are listed alphabetically rather than in field order. Each one returns its field
     * directly, without any defaulting.
     */
    public String getAdvertisingid() {
        return advertisingid;
    }

    public String getAdvertisingimgurl() {
        return advertisingimgurl;
    }

    public String getAdvertisingtype() {
        return advertisingtype;
    }

    public String getAdvertisingurl() {
        return advertisingurl;
    }

    public String getExpirationtime() {
        return expirationtime;
    }

    public String getId() {
        return id;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getIsdisable() {
        return isdisable;
    }

    public String getTitle() {
        return title;
    }

    public void setAdvertisingid(String advertisingid) {
        this.advertisingid = advertisingid;
    }

    public void setAdvertisingimgurl(String advertisingimgurl) {
        this.advertisingimgurl = advertisingimgurl;
    }

    public void setAdvertisingtype(String advertisingtype) {
        this.advertisingtype = advertisingtype;
    }

    public void setAdvertisingurl(String advertisingurl) {
        this.advertisingurl = advertisingurl;
    }

    public void setExpirationtime(String expirationtime) {
        this.expirationtime = expirationtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setIsdisable(String isdisable) {
        this.isdisable = isdisable;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
