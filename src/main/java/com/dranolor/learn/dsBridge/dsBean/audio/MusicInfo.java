/*
 * Serializable holder for one recording URL, read and written through plain accessors.
 */
package com.dranolor.learn.dsBridge.dsBean.audio;

import java.io.Serializable;

public class MusicInfo implements Serializable {
    public String recordUrl;

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

}
