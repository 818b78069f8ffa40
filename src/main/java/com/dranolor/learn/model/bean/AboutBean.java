/*
 * Pairs an int count with a list of release entries, whose element type is nested inside
 * ReleaseListBean, on top of BaseBean.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseBean;

public class AboutBean extends BaseBean implements Serializable {

    /**
     * As a primitive, sumcount defaults to 0 when unset while releaselist stays null. Nothing here
     * keeps the count equal to the list size.
     */
    public int sumcount;

    public List<ReleaseListBean.ReleaselistBean> releaselist;

    public List<ReleaseListBean.ReleaselistBean> getReleaselist() {
        return releaselist;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setReleaselist(List<ReleaseListBean.ReleaselistBean> releaselist) {
        this.releaselist = releaselist;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }
}
