/*
 * A serializable description made of three strings, a title, a content and a url, each held in a
 * public field with a getter and setter; all three start out null.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    public String title;
    public String content;
    public String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
