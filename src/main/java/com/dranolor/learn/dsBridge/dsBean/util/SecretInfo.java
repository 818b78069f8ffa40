/*
 * A serializable pair of strings, text and key, each held in a public field with a getter and
 * setter; both start out null.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class SecretInfo implements Serializable {

    public String text;
    public String key;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
