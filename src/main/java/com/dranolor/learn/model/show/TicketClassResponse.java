/*
 * Extends BaseResponse with objList, a list of TicketClass entries stored and returned by
 * reference; it stays null until set.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

import unnamed.BaseResponse;

public class TicketClassResponse extends BaseResponse implements Serializable{
    public List<TicketClass> objList;

    public List<TicketClass> getObjList() {
        return objList;
    }

    public void setObjList(List<TicketClass> objList) {
        this.objList = objList;
    }
}
