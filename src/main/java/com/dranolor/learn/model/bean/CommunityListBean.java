/*
 * Adds per-item counters, String flags and a list of CommnetslistBean comments to its superclass,
 * all as public fields with plain accessors. The counts are ints that default to 0, and the list
 * is null until set.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class CommunityListBean extends ur implements Serializable{

    public int collectionnum;
    /**
     * Not derived from commnetslist; nothing here links them, so it can differ from
     * commnetslist.size().
     */
    public int commnum;
    public String iscol;
    public String isfocus;
    public String isthumb;
    public int thumbnum;
    /**
     * Held by reference. The list passed to setCommnetslist is the one that getCommnetslist
     * returns.
     */
    public List<CommnetslistBean> commnetslist;

    public int getCollectionnum() {
        return collectionnum;
    }

    public void setCollectionnum(int collectionnum) {
        this.collectionnum = collectionnum;
    }

    public int getCommnum() {
        return commnum;
    }

    public void setCommnum(int commnum) {
        this.commnum = commnum;
    }

    public String getIscol() {
        return iscol;
    }

    public void setIscol(String iscol) {
        this.iscol = iscol;
    }

    public String getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

    public String getIsthumb() {
        return isthumb;
    }

    public void setIsthumb(String isthumb) {
        this.isthumb = isthumb;
    }

    public int getThumbnum() {
        return thumbnum;
    }

    public void setThumbnum(int thumbnum) {
        this.thumbnum = thumbnum;
    }

    public List<CommnetslistBean> getCommnetslist() {
        return commnetslist;
    }

    public void setCommnetslist(List<CommnetslistBean> commnetslist) {
        this.commnetslist = commnetslist;
    }

}
