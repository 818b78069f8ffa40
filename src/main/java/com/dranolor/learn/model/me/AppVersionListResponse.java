/*
 * Extends BaseResponse with objList, a list of AppDescribe version entries that is stored and
 * returned as given and stays null until set.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class AppVersionListResponse extends BaseResponse implements Serializable {
    public List<AppDescribe> objList;

    public List<AppDescribe> getObjList() {
        return objList;
    }

    public void setObjList(List<AppDescribe> objList) {
        this.objList = objList;
    }
}
