/*
 * Wraps a list of MallInfoBean entries in objList with an int total, and nothing here keeps total
 * in step with the list size.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * 商城列表信息实体
 */
public class MallListBean extends ur implements Serializable {

    public List<MallInfoBean> objList;
    public int total;

    public List<MallInfoBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through objList.
     */
    public void setObjList(List<MallInfoBean> objCarList) {
        this.objList = objCarList;
    }
    public void setTotal(int total) {
        this.total = total;
    }
}
