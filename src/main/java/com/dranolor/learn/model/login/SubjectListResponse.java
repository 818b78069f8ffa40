/*
 * Carries a list of LabelBean items in topiclist and an int count in sumcount, the same shape as
 * LabelListResponse under a different list field name.
 */
package com.dranolor.learn.model.login;

import com.dranolor.learn.model.center.LabelBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/*
    主题列表对象
 */
public class SubjectListResponse extends ur implements Serializable {

    public List<LabelBean> topiclist;
    public int sumcount;


    public List<LabelBean> getTopiclist() {
        return topiclist;
    }
    public int getSumcount() {
        return sumcount;
    }

    /**
     * The parameter is named labelist, but its value is stored in topiclist.
     */
    public void setTopiclist(List<LabelBean> labelist) {
        this.topiclist = labelist;
    }
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }
}
