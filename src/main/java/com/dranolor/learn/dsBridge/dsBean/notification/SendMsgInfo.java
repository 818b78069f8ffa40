/*
 * A serializable holder for one type string, reachable as a public field or through its getter and
 * setter.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class SendMsgInfo implements Serializable {

    public String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
