/*
 * Holds a total count and a list of per-user records, each a mutable bean whose fields are all
 * String. Setters store the values as given and getters return them, with no validation or
 * copying.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * '粉丝的列表 'bean
 */
public class FansListBean implements Serializable{

    /**
     * Starts at 0 and is kept separate from the list, so it need not match fanslist.size().
     */
    public int sumcount;
    /**
     * Null until setFanslist is called, so check for null before iterating.
     */
    public List<FanslistBean> fanslist;

    public List<FanslistBean> getFanslist() {
        return fanslist;
    }

    public int getSumcount() {
        return sumcount;
    }

    /**
     * Stores the caller's list itself, so later edits to that list are visible through
     * getFanslist.
     */
    public void setFanslist(List<FanslistBean> fanslist) {
        this.fanslist = fanslist;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * Every field is a String, including isfocus, so flag-like values must be compared with
     * equals, not ==. Fields that were never set read as null.
     */
    public static class FanslistBean implements Serializable{

        /**
         * The focus*, release* and plain user fields are separate strings, and none is derived
         * from another. For example, setting focususerid leaves userid unchanged.
         */
        public String focusid;
        public String focusnickname;
        public String focususerid;
        public String isfocus;
        public String nickname;
        public String photo;
        public String releaseid;
        public String releaseuserid;
        public String releaseusername;
        public String signature;
        public String userid;

        public String getFocusid() {
            return focusid;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public String getIsfocus() {
            return isfocus;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhoto() {
            return photo;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public String getSignature() {
            return signature;
        }

        public String getUserid() {
            return userid;
        }

        public void setFocusid(String focusid) {
            this.focusid = focusid;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
        }

        public void setIsfocus(String isfocus) {
            this.isfocus = isfocus;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }
    }
}
