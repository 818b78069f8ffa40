/*
 * Holds the parameters a web page sends to open a detail article: an article id string and an int
 * type. Both are public fields with plain getters and setters, and the class is Serializable.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

/**
 * @Description: Web端跳转详情文章的参数信息
 */
public class WebDetailsInfo implements Serializable {

    public String newsId;
    public int mType;

    public String getNewsId() {
        return newsId;
    }

    public int getmType() {
        return mType;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
