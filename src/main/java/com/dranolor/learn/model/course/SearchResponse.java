/*
 * Extends ur with a Total count and a data list of SearchBean entries, both plain fields with
 * accessors.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class SearchResponse extends ur implements Serializable{

    /**
     * Total is set separately from data, so nothing makes it equal data.size().
     */
    public int Total;
    public List<SearchBean> data;

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public List<SearchBean> getData() {
        return data;
    }

    public void setData(List<SearchBean> data) {
        this.data = data;
    }


}
