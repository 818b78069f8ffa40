/*
 * Holds one discount entry: its date range, status, display text and an optional nested
 * DiscountDetailsBean, plus a local showDetails flag that starts false. Accessors only read or
 * write the public fields, with no parsing of the date strings.
 */
package com.dranolor.learn.model.discount;

import java.io.Serializable;

public class DiscountBean implements Serializable {
    public String end_Date ;
    public String id ;
    public String right_Content ;
    public String right_Display ;
    public String right_No ;
    public String right_Type ;
    public String start_Date ;
    public String status ;
    /**
     * Stays null until set. getDetail returns this same object, so edits to it change this bean's
     * nested data, and because DiscountDetailsBean is Serializable, Java serialization carries it
     * along.
     */
    public DiscountDetailsBean detail ;

    /**
     * Not transient, so Java serialization saves and restores its current value with the other
     * fields. A fresh instance starts at false until setShowDetails or a direct write changes it.
     */
    public boolean showDetails = false;

    public DiscountDetailsBean getDetail() {
        return detail;
    }

    public String getEnd_Date() {
        return end_Date;
    }

    public String getId() {
        return id;
    }

    public String getRight_Content() {
        return right_Content;
    }

    public String getRight_Display() {
        return right_Display;
    }

    public String getRight_No() {
        return right_No;
    }

    public String getRight_Type() {
        return right_Type;
    }

    public String getStart_Date() {
        return start_Date;
    }

    public String getStatus() {
        return status;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setDetail(DiscountDetailsBean detail) {
        this.detail = detail;
    }

    public void setEnd_Date(String end_Date) {
        this.end_Date = end_Date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRight_Content(String right_Content) {
        this.right_Content = right_Content;
    }

    public void setRight_Display(String right_Display) {
        this.right_Display = right_Display;
    }

    public void setRight_No(String right_No) {
        this.right_No = right_No;
    }

    public void setRight_Type(String right_Type) {
        this.right_Type = right_Type;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    public void setStart_Date(String start_Date) {
        this.start_Date = start_Date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
