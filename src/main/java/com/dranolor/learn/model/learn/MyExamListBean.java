/*
 * Wraps a list of MyExamList entries in a serializable holder extending ur; the list is stored and
 * returned as given.
 */
package com.dranolor.learn.model.learn;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class MyExamListBean extends ur implements Serializable {

    public List<MyExamList> myExamList;


    public List<MyExamList> getMyExamList() {
        return myExamList;
    }

    public void setMyExamList(List<MyExamList> myExamList) {
        this.myExamList = myExamList;
    }

}
