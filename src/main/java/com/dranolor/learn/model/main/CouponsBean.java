/*
 * Holds one coupon's data in public fields: an id, rule and display strings, start and end date
 * strings, money limits, usage counters and two boolean flags. Values are kept as strings or ints
 * exactly as set, with no parsing or range checks, so callers convert dates and money text
 * themselves. Each field has a plain getter and setter. Unlike the response classes beside it, it
 * does not extend ur.
 */
package com.dranolor.learn.model.main;

import java.io.Serializable;

public class CouponsBean implements Serializable {
    public int acPerLimit;
    public String act_Rule;
    /**
     * Creation value kept as raw text, with no format enforced here.
     */
    public String createString;
    /**
     * A String, so any arithmetic with it needs a parse first.
     */
    public String discount_First;
    /**
     * Raw date text; ordering it against start_Date needs both strings parsed, since string order
     * only matches date order for fixed-width formats.
     */
    public String end_Date;
    public int fix_Month;
    public String id;
    /**
     * Flag held as a String rather than a boolean, so checks must compare text values.
     */
    public String isdelete;
    public String ispub;
    /**
     * Kept as a String while min_Money is an int, so comparing the two limits needs this value
     * parsed first.
     */
    public String max_Money;
    public String memo;
    /**
     * An int that defaults to 0 when the field is never set.
     */
    public int min_Money;
    public int perLimit;
    public String right_Content;
    public String right_Display;
    public String right_No;
    public String right_Type;
    /**
     * An int counter, 0 until set.
     */
    public int stack_Used;
    public String start_Date;
    public String time_Type;
    public int time_Unit;
    /**
     * Starts false on each new instance and changes only through setShowDetails or direct field
     * access.
     */
    public boolean showDetails = false;
    /**
     * Starts false. Its getter is isGetCoupon and its setter setGetCoupon, following the boolean
     * accessor pattern applied to the field name getCoupon.
     */
    public boolean getCoupon = false;

    public int getAcPerLimit() {
        return acPerLimit;
    }

    public String getAct_Rule() {
        return act_Rule;
    }

    public String getCreateString() {
        return createString;
    }

    public String getDiscount_First() {
        return discount_First;
    }

    public String getEnd_Date() {
        return end_Date;
    }

    public int getFix_Month() {
        return fix_Month;
    }

    public String getId() {
        return id;
    }

    public String getIsdelete() {
        return isdelete;
    }

    public String getIspub() {
        return ispub;
    }

    public String getMax_Money() {
        return max_Money;
    }

    public String getMemo() {
        return memo;
    }

    public int getMin_Money() {
        return min_Money;
    }

    public int getPerLimit() {
        return perLimit;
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

    public int getStack_Used() {
        return stack_Used;
    }

    public String getStart_Date() {
        return start_Date;
    }

    public String getTime_Type() {
        return time_Type;
    }

    public int getTime_Unit() {
        return time_Unit;
    }

    /**
     * Returns the getCoupon flag; the is prefix makes the name read oddly but it is a plain
     * getter.
     */
    public boolean isGetCoupon() {
        return getCoupon;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setAcPerLimit(int acPerLimit) {
        this.acPerLimit = acPerLimit;
    }

    public void setAct_Rule(String act_Rule) {
        this.act_Rule = act_Rule;
    }

    public void setCreateString(String createString) {
        this.createString = createString;
    }

    public void setDiscount_First(String discount_First) {
        this.discount_First = discount_First;
    }

    public void setEnd_Date(String end_Date) {
        this.end_Date = end_Date;
    }

    public void setFix_Month(int fix_Month) {
        this.fix_Month = fix_Month;
    }

    public void setGetCoupon(boolean getCoupon) {
        this.getCoupon = getCoupon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsdelete(String isdelete) {
        this.isdelete = isdelete;
    }

    public void setIspub(String ispub) {
        this.ispub = ispub;
    }

    public void setMax_Money(String max_Money) {
        this.max_Money = max_Money;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMin_Money(int min_Money) {
        this.min_Money = min_Money;
    }

    public void setPerLimit(int perLimit) {
        this.perLimit = perLimit;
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

    public void setStack_Used(int stack_Used) {
        this.stack_Used = stack_Used;
    }

    public void setStart_Date(String start_Date) {
        this.start_Date = start_Date;
    }

    public void setTime_Type(String time_Type) {
        this.time_Type = time_Type;
    }

    public void setTime_Unit(int time_Unit) {
        this.time_Unit = time_Unit;
    }
}
