/*
 * Same shape as MallListBean, but holds MallTypeBean entries in objList, with an int total that
 * defaults to 0.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * 商城类型返回信息实体
 */
public class MallTypeListBean extends ur implements Serializable  {

    public List<MallTypeBean> objList;
    public int total;

    public List<MallTypeBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through objList.
     */
    public void setObjList(List<MallTypeBean> objCarList) {
        this.objList = objCarList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
