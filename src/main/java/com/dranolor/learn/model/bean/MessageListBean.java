/*
 * Wraps an int count and a list of item records so both can be serialized as one object. The count
 * and the list are independent: nothing sets sumcount from the list size, and sumcount defaults to
 * 0 while mylist defaults to null. Unlike the records in the other message beans, four item fields
 * here are typed Object, so they accept and return any value and readers must check the type
 * before use.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, any change to the fields of this class or its nested class
 * alters the computed one and breaks reading bytes written earlier.
 */
public class MessageListBean implements Serializable {

    /**
     * Never derived from mylist; for example, after setSumcount(40) and a mylist holding 10 items,
     * getSumcount still returns 40.
     */
    public int sumcount;
    /**
     * Null until assigned, and setMylist keeps the caller's list itself, so changes made to it
     * elsewhere are visible here.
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

    public void setMylist(List<MylistBean> mylist) {
        this.mylist = mylist;
    }

    /**
     * Elements of mylist are serialized along with the outer bean, so this class must keep
     * implementing Serializable.
     */
    public static class MylistBean  implements Serializable {

        public String detailid;
        public String focusnickname;
        public String focususerid;
        public String ismynewstype;
        public String newscontent;
        public String newsid;
        /**
         * Typed Object, so whatever is assigned, a String, a number or null, is stored and
         * returned unchanged; callers must test the runtime type with instanceof before casting or
         * they risk a ClassCastException. Java serialization also needs the value held here to be
         * Serializable at runtime, which the Object type does not enforce.
         */
        public Object newsisread;
        public String newstype;
        public String photo;
        /**
         * Same Object typing as newsisread: check the runtime type before casting.
         */
        public Object releaseid;
        public String releaseuserid;
        public String releaseusername;
        /**
         * Object-typed as well, so it may hold a value of any type; the getter returns it uncast.
         */
        public Object roomid;
        public String userid;
        /**
         * Object-typed like releaseid and roomid, so reading it as text needs a type check first.
         */
        public Object username;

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

        public String getIsmynewstype() {
            return ismynewstype;
        }

        public void setIsmynewstype(String ismynewstype) {
            this.ismynewstype = ismynewstype;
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

        public Object getNewsisread() {
            return newsisread;
        }

        public void setNewsisread(Object newsisread) {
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

        public Object getReleaseid() {
            return releaseid;
        }

        public void setReleaseid(Object releaseid) {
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

        public Object getRoomid() {
            return roomid;
        }

        public void setRoomid(Object roomid) {
            this.roomid = roomid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public Object getUsername() {
            return username;
        }

        public void setUsername(Object username) {
            this.username = username;
        }
    }
}
