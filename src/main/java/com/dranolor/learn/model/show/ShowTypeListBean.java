/*
 * Response extending BaseResponse with an int total and objList of ShowTypeInfoBean. total is a
 * separate field, not derived from the list size, so the two can differ; total is 0 until set.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class ShowTypeListBean extends BaseResponse implements Serializable{
    public int total;
    public List<ShowTypeInfoBean> objList;

    public List<ShowTypeInfoBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    public void setObjList(List<ShowTypeInfoBean> objList) {
        this.objList = objList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
