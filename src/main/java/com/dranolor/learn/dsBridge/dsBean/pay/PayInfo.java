/*
 * A serializable pair of strings, a type and an order id, each held in a public field with a
 * getter and setter; both start out null.
 */
package com.dranolor.learn.dsBridge.dsBean.pay;

import java.io.Serializable;

public class PayInfo implements Serializable {

    public String type;
    public String orderId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
