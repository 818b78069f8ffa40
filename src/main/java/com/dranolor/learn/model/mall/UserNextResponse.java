/*
 * Holds one boolean result in data, false until set, with a getter and setter, on top of what ur
 * provides.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;

import unnamed.ur;

/**
 * 只是在接口调用后，用来接受boolean的响应信息
 */
public class UserNextResponse extends ur implements Serializable {

    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

}
