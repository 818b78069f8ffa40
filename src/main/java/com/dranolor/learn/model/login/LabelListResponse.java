/*
 * Carries a list of LabelBean items in labelist and an int count in sumcount, each with a plain
 * getter and setter.
 */
package com.dranolor.learn.model.login;

import com.dranolor.learn.model.center.LabelBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/*
    标签列表对象
 */
public class LabelListResponse extends ur implements Serializable {

    public List<LabelBean> labelist;
    /**
     * Defaults to 0 when never set, and nothing here checks it against the size of labelist.
     */
    public int sumcount;


    public List<LabelBean> getLabelist() {
        return labelist;
    }
    public int getSumcount() {
        return sumcount;
    }

    public void setLabelist(List<LabelBean> labelist) {
        this.labelist = labelist;
    }
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }
}
