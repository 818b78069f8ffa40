/*
 * A serializable wrapper around one list of strings, objList, with a getter and setter; it is null
 * until set.
 */
package com.dranolor.learn.model.mall;

import java.io.Serializable;
import java.util.List;

public class HotWordsResponse implements Serializable {

    public List<String> objList;

    public List<String> getObjList() {
        return objList;
    }

    public void setObjList(List<String> objList) {
        this.objList = objList;
    }
}
