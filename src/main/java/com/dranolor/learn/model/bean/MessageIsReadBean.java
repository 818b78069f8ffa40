/*
 * Holds a list of flat records whose fourteen fields are all strings, each reachable both as a
 * public field and through a getter and setter that only read or assign that same field, with no
 * checks or conversion. The outer object keeps just the list reference, so a caller of
 * setIsreadlist shares its list with this bean instead of handing over a copy. Both classes
 * implement Serializable, so the outer object and every list element go through Java serialization
 * together.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and bytes serialized before such a change can no longer be read
 * back into this class.
 */
public class MessageIsReadBean implements Serializable{

    /**
     * Starts as null until assigned, so code looping over getIsreadlist must handle null as well
     * as an empty list.
     */
    public List<IsreadlistBean> isreadlist;

    public List<IsreadlistBean> getIsreadlist() {
        return isreadlist;
    }

    /**
     * Stores the given reference unchanged: later adds or removes on the caller's list show up
     * here, and passing null clears the field.
     */
    public void setIsreadlist(List<IsreadlistBean> isreadlist) {
        this.isreadlist = isreadlist;
    }

    /**
     * Must itself stay Serializable, because serializing the outer bean also serializes each
     * element of isreadlist; a non-serializable element would make that fail with
     * NotSerializableException.
     */
    public static class IsreadlistBean  implements Serializable{

        public String detailid;
        public String focusnickname;
        public String focususerid;
        public String newscontent;
        public String newsid;
        /**
         * Kept as a String like every other field here, so the exact text that was set is returned
         * and any check on it has to compare strings.
         */
        public String newsisread;
        public String newstype;
        public String photo;
        public String releaseid;
        public String releaseuserid;
        public String releaseusername;
        public String roomid;
        public String userid;
        public String username;

        public String getDetailid() {
            return detailid;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public String getNewscontent() {
            return newscontent;
        }

        public String getNewsid() {
            return newsid;
        }

        public String getNewsisread() {
            return newsisread;
        }

        public String getNewstype() {
            return newstype;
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

        public String getRoomid() {
            return roomid;
        }

        public String getUserid() {
            return userid;
        }

        public String getUsername() {
            return username;
        }

        public void setDetailid(String detailid) {
            this.detailid = detailid;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
        }

        public void setNewscontent(String newscontent) {
            this.newscontent = newscontent;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public void setNewsisread(String newsisread) {
            this.newsisread = newsisread;
        }

        public void setNewstype(String newstype) {
            this.newstype = newstype;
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

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
