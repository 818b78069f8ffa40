/*
 * Gathers the fields of one post: text and title, topic and label, author ids and names, flags, a
 * short video's URL, cover URL and size, a file id and a list of Imglist entries. The fastjson
 * annotation ties the FileId field to that exact JSON key. Setters store references as given, so
 * setImglist keeps the caller's list and later changes to that list show through getImglist.
 */
package com.dranolor.learn.model.center;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import unnamed.ur;

public class PostPublishBean extends ur {
    public String content;
    /**
     * Pins the JSON name to "FileId" with a capital F, matching the field, rather than the
     * "fileId" that the getter and setter names would give the bean property.
     */
    @JSONField(name = "FileId")
    public String FileId;
    public String isofficial;
    /**
     * Flags are strings, null until set, so a caller compares them with equals on its known
     * values.
     */
    public String isprivate;
    public String labelid;
    public String labelname;
    /**
     * Two user id fields, myuserid and userid, are kept separately; nothing here links or compares
     * them.
     */
    public String myuserid;
    public String myusername;
    public String nickname;
    /**
     * Video width and height are floats while Imglist keeps its sizes as strings, so moving values
     * between the two needs a conversion; both read 0.0 until set.
     */
    public float shortvideohigh;
    public String shortvideoimgurl;
    public String shortvideourl;
    public float shortvideowide;
    public String title;
    public String topicid;
    public String topicname;
    public String userid;
    /**
     * Null until set; an empty list and a null list are different states for whoever reads
     * getImglist.
     */
    public List<Imglist> imglist;

    public String getContent() {
        return content;
    }

    public String getFileId() {
        return FileId;
    }

    public List<Imglist> getImglist() {
        return imglist;
    }

    public String getIsofficial() {
        return isofficial;
    }

    public String getIsprivate() {
        return isprivate;
    }

    public String getLabelid() {
        return labelid;
    }

    public String getLabelname() {
        return labelname;
    }

    public String getMyuserid() {
        return myuserid;
    }

    public String getMyusername() {
        return myusername;
    }

    public String getNickname() {
        return nickname;
    }

    public float getShortvideohigh() {
        return shortvideohigh;
    }

    public String getShortvideoimgurl() {
        return shortvideoimgurl;
    }

    public String getShortvideourl() {
        return shortvideourl;
    }

    public float getShortvideowide() {
        return shortvideowide;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicid() {
        return topicid;
    }

    public String getTopicname() {
        return topicname;
    }

    public String getUserid() {
        return userid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The parameter is fileId and the field FileId, so the plain assignment needs no this
     * qualifier; renaming either to match would make it assign the parameter to itself.
     */
    public void setFileId(String fileId) {
        FileId = fileId;
    }

    public void setImglist(List<Imglist> imglist) {
        this.imglist = imglist;
    }

    public void setIsofficial(String isofficial) {
        this.isofficial = isofficial;
    }

    public void setIsprivate(String isprivate) {
        this.isprivate = isprivate;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public void setLabelname(String labelname) {
        this.labelname = labelname;
    }

    public void setMyuserid(String myuserid) {
        this.myuserid = myuserid;
    }

    public void setMyusername(String myusername) {
        this.myusername = myusername;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShortvideohigh(float shortvideohigh) {
        this.shortvideohigh = shortvideohigh;
    }

    public void setShortvideoimgurl(String shortvideoimgurl) {
        this.shortvideoimgurl = shortvideoimgurl;
    }

    public void setShortvideourl(String shortvideourl) {
        this.shortvideourl = shortvideourl;
    }

    public void setShortvideowide(float shortvideowide) {
        this.shortvideowide = shortvideowide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public void setTopicname(String topicname) {
        this.topicname = topicname;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
