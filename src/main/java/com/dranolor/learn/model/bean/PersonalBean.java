/*
 * Holds one user's profile and social counters as a serializable bean that inherits from ur. Each
 * field is public and also has a plain getter and setter that only read or assign it, with no
 * validation or conversion. Only releasenum is numeric; the other counters and flags are Strings
 * that callers must parse or compare as text.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

import unnamed.ur;

/**
 * 个人信息的bean
 *
 */
public class PersonalBean extends ur implements Serializable {

    /**
     * The only int field, defaulting to 0, while the fan, follow, like and collection counts are
     * Strings that can also be null.
     */
    public int releasenum;
    public String photo;
    public String nickname;
    public String sex;
    public String signature;
    public String focususername;
    public String ismyname;//是不是本人
    public String myisread;//是否匿名
    public String focusnum;//关注别人数
    public String focususerid;
    public String fansnum;//粉丝数
    public String isfocus;//0没有关注 1已经关注

    /**
     * Reads thumbnum, which is declared after this method; Java allows fields to be used before
     * their textual declaration inside methods.
     */
    public String getThumbnum() {
        return thumbnum;
    }

    public void setThumbnum(String thumbnum) {
        this.thumbnum = thumbnum;
    }

    public String getCollectionnum() {
        return collectionnum;
    }

    public void setCollectionnum(String collectionnum) {
        this.collectionnum = collectionnum;
    }

    public String thumbnum;
    public String collectionnum;

    public int getReleasenum() {
        return releasenum;
    }

    public void setReleasenum(int releasenum) {
        this.releasenum = releasenum;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getFocususername() {
        return focususername;
    }

    public void setFocususername(String focususername) {
        this.focususername = focususername;
    }

    public String getIsmyname() {
        return ismyname;
    }

    public void setIsmyname(String ismyname) {
        this.ismyname = ismyname;
    }

    public String getMyisread() {
        return myisread;
    }

    public void setMyisread(String myisread) {
        this.myisread = myisread;
    }

    public String getFocusnum() {
        return focusnum;
    }

    public void setFocusnum(String focusnum) {
        this.focusnum = focusnum;
    }

    public String getFocususerid() {
        return focususerid;
    }

    public void setFocususerid(String focususerid) {
        this.focususerid = focususerid;
    }

    public String getFansnum() {
        return fansnum;
    }

    public void setFansnum(String fansnum) {
        this.fansnum = fansnum;
    }

    /**
     * Returned as a String, so callers must test it with "1".equals(...) rather than ==, and must
     * allow for null.
     */
    public String getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

}
