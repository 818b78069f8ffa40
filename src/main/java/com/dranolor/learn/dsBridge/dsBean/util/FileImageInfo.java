/*
 * Holds the parameters a web page sends to open images: a list of image URLs plus the index of the
 * image to show first. Both values are public fields with plain getters and setters, and the class
 * is Serializable.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: Web端打开文件（图片）的参数信息
 */
public class FileImageInfo implements Serializable {
    /**
     * 图片地址列表
     */
    public List<String> urls;
    /**
     * 初始化位置 初始值：0
     */
    public int defaultIndex;

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public List<String> getUrls() {
        return urls;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
