/*
 * Pairs an activityType string with a HomeDiscountBean in activity, each with a getter and setter.
 * The fields are declared after their accessors, which changes nothing in Java.
 */
package com.dranolor.learn.model.main;

import java.io.Serializable;

import unnamed.ur;

public class HomeActivityInfo extends ur implements Serializable {
    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String activityType;

    public HomeDiscountBean getActivity() {
        return activity;
    }

    public void setActivity(HomeDiscountBean activity) {
        this.activity = activity;
    }

    /**
     * Null until set, whatever activityType holds, because nothing here ties the two fields
     * together.
     */
    public HomeDiscountBean activity;
}
