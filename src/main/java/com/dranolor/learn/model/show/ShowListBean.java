/*
 * Response extending BaseResponse with two lists: dataList of ShowClassBean groups, each holding
 * its own ShowInfoBean items, and recList, a flat ShowInfoBean list. Both are stored and returned
 * by reference.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class ShowListBean extends BaseResponse implements Serializable{

    public List<ShowClassBean> dataList;
    public List<ShowInfoBean> recList;

    public List<ShowClassBean> getDataList() {
        return dataList;
    }

    public List<ShowInfoBean> getRecList() {
        return recList;
    }

    public void setDataList(List<ShowClassBean> dataList) {
        this.dataList = dataList;
    }

    public void setRecList(List<ShowInfoBean> recList) {
        this.recList = recList;
    }
}
