/*
 * A serializable file description made of three strings, a url, a name and a type, each held in a
 * public field with a getter and setter; all three start out null.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class FileInfo implements Serializable {

    public String url;
    public String name;
    public String type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
