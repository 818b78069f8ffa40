/*
 * Carries one comment plus fields for a reply to it, all as Strings with matching getters and
 * setters. Each field defaults to null until set. The class is Serializable and is the element
 * type of the commnetslist list in CommunityListBean.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

/**
 * Fields are public, so assignments can skip the setters, and none of the setters validates its
 * input. No serialVersionUID is declared, so adding or removing a field changes the derived
 * serialization identity.
 */
public class CommnetslistBean implements Serializable{

    public String commcontent;
    public String commid;
    public String commname;
    public String commuserid;
    public String createtime;
    public String isdel;
    public String photo;
    public String releaseid;
    public String replycontent;
    /**
     * Stored as text, not an int. Integer.parseInt throws NumberFormatException if it is null or
     * not a whole number.
     */
    public String replynum;
    public String replyphoto;
    public String replyuserid;
    public String replyusername;

    public String getCommcontent() {
        return commcontent;
    }

    public void setCommcontent(String commcontent) {
        this.commcontent = commcontent;
    }

    public String getCommid() {
        return commid;
    }

    public void setCommid(String commid) {
        this.commid = commid;
    }

    public String getCommname() {
        return commname;
    }

    public void setCommname(String commname) {
        this.commname = commname;
    }

    public String getCommuserid() {
        return commuserid;
    }

    public void setCommuserid(String commuserid) {
        this.commuserid = commuserid;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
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

    public String getReplycontent() {
        return replycontent;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public String getReplynum() {
        return replynum;
    }

    public void setReplynum(String replynum) {
        this.replynum = replynum;
    }

    public String getReplyphoto() {
        return replyphoto;
    }

    public void setReplyphoto(String replyphoto) {
        this.replyphoto = replyphoto;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }

    public String getReplyusername() {
        return replyusername;
    }

    public void setReplyusername(String replyusername) {
        this.replyusername = replyusername;
    }
}
