/*
 * Pairs a list of CouponsBean objects with an int total. The total is stored separately and never
 * computed from the list's size, and the two stay null and 0 until set.
 */
package com.dranolor.learn.model.bean;

import com.dranolor.learn.model.main.CouponsBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class CouponListBean extends ur implements Serializable{
    public List<CouponsBean> objList;
    public int total;

    public List<CouponsBean> getObjList() {
        return objList;
    }

    public void setObjList(List<CouponsBean> objList) {
        this.objList = objList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
