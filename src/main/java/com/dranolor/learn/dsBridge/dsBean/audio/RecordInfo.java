/*
 * Serializable setup data for a recording: one maximum duration, kept as a String.
 */
package com.dranolor.learn.dsBridge.dsBean.audio;

import java.io.Serializable;

/*****************************************************
 * <p> 初始化录制的数据</p>
 *******************************************************/

public class RecordInfo implements Serializable {
    /**
     * Stored as text, so callers must parse it before any numeric use.
     */
    public String maxDuration;

    public String getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(String maxDuration) {
        this.maxDuration = maxDuration;
    }

}
