/*
 * Carries a list of DiscountShowBean entries with a separate total. Both are stored as given, so
 * total may differ from objList.size(), and objList stays null until set.
 */
package com.dranolor.learn.model.discount;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class DiscountShowListBean extends ur implements Serializable {
    public List<DiscountShowBean> objList ;
    public int total ;

    public List<DiscountShowBean> getObjList() {
        return objList;
    }

    public int getTotal() {
        return total;
    }

    public void setObjList(List<DiscountShowBean> objList) {
        this.objList = objList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
