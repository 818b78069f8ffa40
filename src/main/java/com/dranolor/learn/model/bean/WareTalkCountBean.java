/*
 * A serializable holder for a single int data value, which starts at 0.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class WareTalkCountBean implements Serializable {

    public int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
