/*
 * A serializable holder for one text string, reachable as a public field or through its getter and
 * setter.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class WaterMarkInfo implements Serializable {

    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
