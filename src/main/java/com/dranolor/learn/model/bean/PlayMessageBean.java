/*
 * Carries the data for one playable item as public fields with matching getters and setters, and
 * implements Serializable so an instance can pass through Java serialization. No method checks,
 * converts or derives a value: each getter returns its field and each setter overwrites it. Prices
 * and the isbuy and isfree flags are kept as strings, while commentnum and looknum are ints that
 * read 0 when never set.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

/**
 * 在线学习播放器用的Bean
 */

public class PlayMessageBean implements Serializable {

    public int commentnum;
    public String content;
    /**
     * current_price and origin_price are strings, so any arithmetic or comparison on them needs
     * parsing first, and an unset price is null rather than zero.
     */
    public String current_price;
    public String fileid;
    /**
     * isbuy and isfree are string flags, not booleans, so a check must compare text and must
     * handle null when the field was never set.
     */
    public String isbuy;
    public String isfree;
    public int looknum;
    public String origin_price;
    public String title;

    public int getCommentnum() {
        return commentnum;
    }

    public String getContent() {
        return content;
    }

    public String getCurrent_price() {
        return current_price;
    }

    public String getFileid() {
        return fileid;
    }

    public String getIsbuy() {
        return isbuy;
    }

    public String getIsfree() {
        return isfree;
    }

    public int getLooknum() {
        return looknum;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getTitle() {
        return title;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCurrent_price(String current_price) {
        this.current_price = current_price;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setIsbuy(String isbuy) {
        this.isbuy = isbuy;
    }

    public void setIsfree(String isfree) {
        this.isfree = isfree;
    }

    public void setLooknum(int looknum) {
        this.looknum = looknum;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
