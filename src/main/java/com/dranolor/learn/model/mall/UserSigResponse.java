/*
 * Holds two strings, data and sdkAppId, each null until set and read and written through plain
 * accessors, on top of what ur provides.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;

import unnamed.ur;

/**
 * 只是在接口调用后，用来接受data的响应信息
 */
public class UserSigResponse extends ur implements Serializable {

    public String data;
    public String sdkAppId;
    public String getData() {
        return data;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public void setData(String data) {
        this.data = data;
    }
    public void setSdkAppId(String sdkAppId) {
        this.sdkAppId = sdkAppId;
    }
}
