/*
 * A serializable response whose data list holds DataBean entries, each carrying one url string.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;
import java.util.List;

public class SaveImgResponse implements Serializable {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry, holding a single url.
     */
    public static class DataBean implements Serializable {
        public String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
