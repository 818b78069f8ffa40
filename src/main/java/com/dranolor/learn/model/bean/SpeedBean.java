/*
 * Holds two string values, wareId and mFlag, with no validation.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class SpeedBean implements Serializable {
    public String wareId;
    public String mFlag;
    public String getWareId() {
        return wareId;
    }
    public void setWareId(String wareId) {
        this.wareId = wareId;
    }
    /**
     * Accessors keep the lowercase m, so callers use getmFlag and setmFlag.
     */
    public String getmFlag() {
        return mFlag;
    }
    public void setmFlag(String mFlag) {
        this.mFlag = mFlag;
    }
}
