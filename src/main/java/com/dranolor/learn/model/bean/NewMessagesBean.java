/*
 * One flat serializable record with five int fields and three String fields, each reached directly
 * or through a getter and setter that only read or assign it.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class NewMessagesBean implements Serializable {

    public int collectionnum;
    public int commentnum;
    public String content;
    public String content_type;
    /**
     * The setters store any int unchanged, including 0 or negatives; an unset bean reads 0 for
     * both pageNum and pageSize, which the int type cannot tell apart from an explicit 0.
     */
    public int pageNum;
    public int pageSize;
    /**
     * Stored as plain text with no date parsing, so its format is whatever the assigned String
     * holds.
     */
    public String sendtime;
    public int thumbnum;

    public int getCollectionnum() {
        return collectionnum;
    }

    public int getCommentnum() {
        return commentnum;
    }

    public String getContent() {
        return content;
    }

    public String getContent_type() {
        return content_type;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSendtime() {
        return sendtime;
    }

    public int getThumbnum() {
        return thumbnum;
    }

    public void setCollectionnum(int collectionnum) {
        this.collectionnum = collectionnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setThumbnum(int thumbnum) {
        this.thumbnum = thumbnum;
    }
}
