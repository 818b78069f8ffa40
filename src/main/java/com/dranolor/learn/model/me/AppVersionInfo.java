/*
 * Adds one AppInfoResponse as the data payload of a BaseResponse, alongside whatever the base
 * class carries.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;

import unnamed.BaseResponse;

public class AppVersionInfo extends BaseResponse implements Serializable{
    public AppInfoResponse data;

    public AppInfoResponse getData() {
        return data;
    }

    public void setData(AppInfoResponse data) {
        this.data = data;
    }
}
