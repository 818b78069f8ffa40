/*
 * A serializable holder for one message string, reachable as a public field or through its getter
 * and setter.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class ToastInfo implements Serializable {

    public String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
