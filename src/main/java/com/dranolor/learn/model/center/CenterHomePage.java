/*
 * Holds one user's home-page profile and counters as public fields, with a getter and setter for
 * each, extending ur and implementing Serializable. No method here checks or derives anything:
 * each setter stores its argument as given and each getter returns the stored value. Any range or
 * format rule therefore lives with whoever fills the object. The flags are kept as strings rather
 * than booleans, so callers compare text values, and the int counters read 0 until set.
 */
package com.dranolor.learn.model.center;

import java.io.Serializable;

import unnamed.ur;

public class CenterHomePage extends ur implements Serializable {
    /**
     * Public fields can be written directly, bypassing the setters; both routes reach the same
     * storage, so there is no second copy to keep in sync.
     */
    public String focususerid;
    /**
     * A text flag, not a boolean, and null until set, so a caller should call equals on its known
     * constant rather than on this field.
     */
    public String isfocus;
    /**
     * The int counters below default to 0, so an unset count and a real zero look the same to a
     * reader.
     */
    public int fansnum;
    public int collectionnum;
    public String ismyname;
    public int thumbnum;
    public String sex;
    public String nickname;
    public String photo;
    public String focususername;
    public int focusnum;
    public int  releasenum;
    public String focusnickname;

    public int getCollectionnum() {
        return collectionnum;
    }

    public int getFansnum() {
        return fansnum;
    }

    public String getFocusnickname() {
        return focusnickname;
    }

    public int getFocusnum() {
        return focusnum;
    }

    public String getFocususerid() {
        return focususerid;
    }

    public String getFocususername() {
        return focususername;
    }

    public String getIsfocus() {
        return isfocus;
    }

    public String getIsmyname() {
        return ismyname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getReleasenum() {
        return releasenum;
    }

    public String getSex() {
        return sex;
    }

    public int getThumbnum() {
        return thumbnum;
    }

    public void setCollectionnum(int collectionnum) {
        this.collectionnum = collectionnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public void setFocusnickname(String focusnickname) {
        this.focusnickname = focusnickname;
    }

    public void setFocusnum(int focusnum) {
        this.focusnum = focusnum;
    }

    public void setFocususerid(String focususerid) {
        this.focususerid = focususerid;
    }

    public void setFocususername(String focususername) {
        this.focususername = focususername;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

    public void setIsmyname(String ismyname) {
        this.ismyname = ismyname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReleasenum(int releasenum) {
        this.releasenum = releasenum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setThumbnum(int thumbnum) {
        this.thumbnum = thumbnum;
    }

    @Override
    public String toString() {
        // Concatenates the named fields into one debug string; a null string field prints inside
        // its quotes as nickname='null', and a fresh object shows fansnum=0.
        return "CenterHomePage{" +
                "focususerid='" + focususerid + '\'' +
                ", isfocus='" + isfocus + '\'' +
                ", fansnum=" + fansnum +
                ", collectionnum=" + collectionnum +
                ", ismyname='" + ismyname + '\'' +
                ", thumbnum=" + thumbnum +
                ", sex='" + sex + '\'' +
                ", nickname='" + nickname + '\'' +
                ", photo='" + photo + '\'' +
                ", focususername='" + focususername + '\'' +
                ", focusnum=" + focusnum +
                '}';
    }
}
