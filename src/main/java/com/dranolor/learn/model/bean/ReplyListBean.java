/*
 * Carries a list of ReplyBean on top of what ur holds; the list is null until set and is stored
 * without copying.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class ReplyListBean extends ur implements Serializable {
    public List<ReplyBean> replylist;
    public List<ReplyBean> getReplylist() {
        return replylist;
    }
    public void setReplylist(List<ReplyBean> replylist) {
        this.replylist = replylist;
    }
}
