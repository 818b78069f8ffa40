/*
 * Wraps a list of TalkBean records. getData returns the stored list itself, so edits made through
 * it change this response.
 */
package com.dranolor.learn.model.course.talk;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class TalkResponse extends ur implements Serializable {
    public List<TalkBean> data ;

    public List<TalkBean> getData() {
        return data;
    }

    public void setData(List<TalkBean> data) {
        this.data = data;
    }
}
