/*
 * Wraps one text string set by the constructor, with a getter.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class SecretBackInfo implements Serializable {

    public String text;

    public SecretBackInfo(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
