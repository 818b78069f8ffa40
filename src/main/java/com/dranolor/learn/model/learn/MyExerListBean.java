/*
 * Wraps a list of MyExerList entries in a serializable holder extending ur; the setter keeps the
 * caller's list rather than a copy.
 */
package com.dranolor.learn.model.learn;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class MyExerListBean extends ur implements Serializable {

    public List<MyExerList> myExerciseList;

    public List<MyExerList> getMyExerciseList() {
        return myExerciseList;
    }

    public void setMyExerciseList(List<MyExerList> myExerciseList) {
        this.myExerciseList = myExerciseList;
    }

}
