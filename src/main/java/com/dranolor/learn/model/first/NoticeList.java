/*
 * Pairs a page of NoticeBean entries with a total count, both set independently. infoList stays
 * null until set, and total need not match its size.
 */
package com.dranolor.learn.model.first;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class NoticeList extends ur implements Serializable {
    public List<NoticeBean> infoList;
    public int total;

    public List<NoticeBean> getInfoList() {
        return infoList;
    }

    public int getTotal() {
        return total;
    }

    public void setInfoList(List<NoticeBean> infoList) {
        this.infoList = infoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
