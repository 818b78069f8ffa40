/*
 * A serializable wrapper around one list of BannerBean, held in a public data field with a getter
 * and setter.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

public class BannerResponse implements Serializable {

    public List<BannerBean> data;

    public List<BannerBean> getData() {
        return data;
    }

    public void setData(List<BannerBean> data) {
        this.data = data;
    }
}
