/*
 * Holds one reply record as ten string fields, each reachable both as a public field and through a
 * plain getter and setter pair. Nothing validates or converts values: every field starts as null,
 * setters store exactly what they are given, and writing the public field has the same effect as
 * calling the setter. The class is Serializable with no declared serialVersionUID, so the JVM
 * derives one from the class shape, and changing its members breaks reading instances serialized
 * before the change.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class ReplyBean implements Serializable {

    /**
     * Each user id sits beside a matching name field, but nothing here keeps the pair consistent;
     * setting one leaves the other unchanged.
     */
    public String byreplyuserid;
    public String byreplyusername;
    public String commid;
    public String isdel;
    public String replycontent;
    public String replycreatetime;
    public String replyid;
    public String replyphoto;
    public String replyuserid;
    public String replyusername;

    public String getByreplyuserid() {
        return byreplyuserid;
    }

    public String getByreplyusername() {
        return byreplyusername;
    }

    public String getCommid() {
        return commid;
    }

    public String getIsdel() {
        return isdel;
    }

    public String getReplycontent() {
        return replycontent;
    }

    public String getReplycreatetime() {
        return replycreatetime;
    }

    public String getReplyid() {
        return replyid;
    }

    public String getReplyphoto() {
        return replyphoto;
    }

    public String getReplyuserid() {
        return replyuserid;
    }

    public String getReplyusername() {
        return replyusername;
    }

    public void setByreplyuserid(String byreplyuserid) {
        this.byreplyuserid = byreplyuserid;
    }

    public void setByreplyusername(String byreplyusername) {
        this.byreplyusername = byreplyusername;
    }

    public void setCommid(String commid) {
        this.commid = commid;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }

    public void setReplycontent(String replycontent) {
        this.replycontent = replycontent;
    }

    public void setReplycreatetime(String replycreatetime) {
        this.replycreatetime = replycreatetime;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public void setReplyphoto(String replyphoto) {
        this.replyphoto = replyphoto;
    }

    public void setReplyuserid(String replyuserid) {
        this.replyuserid = replyuserid;
    }

    public void setReplyusername(String replyusername) {
        this.replyusername = replyusername;
    }
}
