/*
 * Wraps one list, releasevideolist, of SmallVideoBean items; its getter and setter return and
 * store the reference directly, and it stays null until set.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * 视频列表对应的bean
 */

public class ReleaseVideoListBean extends ur implements Serializable {


    public List<SmallVideoBean> releasevideolist;

    public List<SmallVideoBean> getReleasevideolist() {
        return releasevideolist;
    }

    public void setReleasevideolist(List<SmallVideoBean> releasevideolist) {
        this.releasevideolist = releasevideolist;
    }
}
