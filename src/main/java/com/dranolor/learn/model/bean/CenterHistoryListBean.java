/*
 * Holds an integer total and a list of CollectionListBean.CollectionlistBean records kept in the
 * field releaselist.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class CenterHistoryListBean implements Serializable {

    public int sumcount;
    public List<CollectionListBean.CollectionlistBean> releaselist;

    public int getSumcount() {
        return sumcount;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * Reads and writes releaselist, so bean-property tools see a property named collectionlist
     * while field-based access sees releaselist.
     */
    public List<CollectionListBean.CollectionlistBean> getCollectionlist() {
        return releaselist;
    }

    public void setCollectionlist(List<CollectionListBean.CollectionlistBean> releaselist) {
        this.releaselist = releaselist;
    }


}
