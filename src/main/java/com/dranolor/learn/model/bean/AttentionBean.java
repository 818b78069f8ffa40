/*
 * Holds an integer total and a list of entries, where each entry is a set of string fields plus
 * one boolean selection flag. Both levels are plain Serializable beans whose accessors only read
 * or write the matching public field.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class AttentionBean implements Serializable {

    /**
     * An int, so it reads 0 when never set. Nothing here ties it to focuslist.size(), so the two
     * can differ; for example, sumcount can be 40 while the list holds 10 entries.
     */
    public int sumcount;
    /**
     * Null until assigned; the setter stores the caller's list reference without copying it.
     */
    public List<FocuslistBean> focuslist;

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    public List<FocuslistBean> getFocuslist() {
        return focuslist;
    }

    public void setFocuslist(List<FocuslistBean> focuslist) {
        this.focuslist = focuslist;
    }

    public static class FocuslistBean implements Serializable {

        public String focusid;
        public String releaseuserid;
        public String focususerid;
        public String photo;
        public String nickname;
        public String signature;
        /**
         * A String rather than a boolean, so checks on it compare text and must allow for null.
         */
        public String isfocus;
        public String focusnickname;
        public String releaseusername;
        public String userid;
        public String releaseid;
        // 列表中的选中状态，默认不选中
        public boolean selected = false;

        public String getFocusid() {
            return focusid;
        }

        public void setFocusid(String focusid) {
            this.focusid = focusid;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getIsfocus() {
            return isfocus;
        }

        public void setIsfocus(String isfocus) {
            this.isfocus = isfocus;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        /**
         * Named with the "is" prefix that JavaBeans uses for boolean getters, so bean-property
         * tools read this as the property selected.
         */
        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
