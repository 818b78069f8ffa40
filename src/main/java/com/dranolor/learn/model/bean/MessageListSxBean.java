/*
 * Pairs an int count with a list of item records, each holding nineteen String fields that are
 * reachable as public fields or through getters and setters that only read or assign them.
 * Compared with MessageListBean.MylistBean, every field here is a String, and belonguserid, id,
 * isdel and isvideo are added. The item shape matches MsgBean.MylistBean field for field, yet they
 * are distinct classes, so one cannot be assigned or cast to the other and values must be copied
 * field by field. Both levels implement Serializable so they serialize together.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing any field of this class or of MylistBean changes
 * the computed one and stops older serialized bytes from being read back.
 */
public class MessageListSxBean implements Serializable {

    /**
     * Stands apart from mylist: setting it does not touch the list, and adding items does not
     * change it, so the two can disagree, for example 25 here with 5 items in the list.
     */
    public int sumcount;
    /**
     * Null until assigned; callers must handle null before iterating.
     */
    public List<MylistBean> mylist;

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public List<MylistBean> getMylist() {
        return mylist;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list are
     * seen through getMylist.
     */
    public void setMylist(List<MylistBean> mylist) {
        this.mylist = mylist;
    }

    /**
     * Serializing the outer bean serializes each list element too, so this nested class must stay
     * Serializable.
     */
    public static class MylistBean implements Serializable {

        public String belonguserid;
        public String detailid;
        public String focusnickname;
        public String focususerid;
        public String id;
        /**
         * Held as text, so tests on it compare strings; null means it was never set.
         */
        public String isdel;
        public String ismynewstype;
        /**
         * Also a String, so the exact text assigned is what comes back; no conversion to boolean
         * happens.
         */
        public String isvideo;
        public String newscontent;
        public String newsid;
        public String newsisread;
        public String newstype;
        public String photo;
        public String releaseid;
        public String releaseuserid;
        public String releaseusername;
        public String roomid;
        public String userid;
        public String username;

        public String getBelonguserid() {
            return belonguserid;
        }

        public void setBelonguserid(String belonguserid) {
            this.belonguserid = belonguserid;
        }

        public String getDetailid() {
            return detailid;
        }

        public void setDetailid(String detailid) {
            this.detailid = detailid;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
        }

        public String getId() {
            return id;
        }

        /**
         * Stores any value with no check on format or uniqueness, so two items in mylist may carry
         * the same id.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getIsmynewstype() {
            return ismynewstype;
        }

        public void setIsmynewstype(String ismynewstype) {
            this.ismynewstype = ismynewstype;
        }

        public String getIsvideo() {
            return isvideo;
        }

        public void setIsvideo(String isvideo) {
            this.isvideo = isvideo;
        }

        public String getNewscontent() {
            return newscontent;
        }

        public void setNewscontent(String newscontent) {
            this.newscontent = newscontent;
        }

        public String getNewsid() {
            return newsid;
        }

        public void setNewsid(String newsid) {
            this.newsid = newsid;
        }

        public String getNewsisread() {
            return newsisread;
        }

        public void setNewsisread(String newsisread) {
            this.newsisread = newsisread;
        }

        public String getNewstype() {
            return newstype;
        }

        public void setNewstype(String newstype) {
            this.newstype = newstype;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
