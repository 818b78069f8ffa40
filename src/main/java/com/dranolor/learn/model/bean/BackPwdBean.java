/*
 * Models a reply made of a string return code, a string message and a payload object. The payload
 * type declares no members, so it carries nothing beyond being present or null.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class BackPwdBean implements Serializable {

    public BizData bizData;
    public String retCode;
    public String retMsg;

    public BizData getBizData() {
        return bizData;
    }

    public void setBizData(BizData bizData) {
        this.bizData = bizData;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }

    public void setRetMsg(String retMsg) {
        this.retMsg = retMsg;
    }

    /**
     * Has no fields, so every instance holds the same empty state.
     */
    public static class BizData implements Serializable {
    }
}
