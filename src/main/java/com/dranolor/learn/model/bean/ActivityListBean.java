/*
 * Holds a list of HomeDiscountBean items together with an int total, extending BaseBean.
 */
package com.dranolor.learn.model.bean;

import com.dranolor.learn.model.main.HomeDiscountBean;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseBean;

public class ActivityListBean extends BaseBean implements Serializable {

    /**
     * The total defaults to 0 and is set independently of objList, so it can differ from
     * objList.size(). Reading objList before it is set yields null.
     */
    public int total;

    public List<HomeDiscountBean> objList;

    public List<HomeDiscountBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    public void setObjList(List<HomeDiscountBean> objList) {
        this.objList = objList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
