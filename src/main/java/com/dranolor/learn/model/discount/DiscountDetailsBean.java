/*
 * Holds the full settings of one discount: date range, money bounds, limits, timing fields,
 * display text and bookkeeping strings. Each accessor reads or writes one public field with no
 * checks or conversions, so values stay exactly as set. The field types set what an unset value
 * looks like: 0 for the ints and null for the Strings and the two Object fields.
 */
package com.dranolor.learn.model.discount;

import java.io.Serializable;

public class DiscountDetailsBean implements Serializable {
    /**
     * Typed as Object, so it can hold a value of any type. Readers must check its runtime type
     * before casting, or a ClassCastException follows.
     */
    public Object acPerLimit ;
    public String act_Rule ;
    public String createdate ;
    /**
     * Also an Object, so the same casting rule as acPerLimit applies.
     */
    public Object discount_First ;
    public String end_Date ;
    /**
     * fix_Month and time_Unit are ints, so an absent value reads as 0 rather than null.
     */
    public int fix_Month ;
    public String id ;
    /**
     * isdelete and ispub are Strings here, unlike the int isDelete in other beans of this package
     * tree, so they must be compared with equals.
     */
    public String isdelete ;
    public String ispub ;
    /**
     * max_Money and min_Money are stored as given. Any pair is accepted, including a min above the
     * max.
     */
    public int max_Money ;
    public String memo ;
    public int min_Money ;
    /**
     * perLimit is an int while acPerLimit is an Object, so comparing the two needs acPerLimit
     * converted first.
     */
    public int perLimit ;
    /**
     * These right_ fields share names with fields in DiscountBean, but nothing in either class
     * copies values between them, so the two sets can differ.
     */
    public String right_Content ;
    public String right_Display ;
    public String right_No ;
    public String right_Type ;
    public int stack_Used ;
    public String start_Date ;
    public String time_Type ;
    public int time_Unit ;

    /**
     * Returns the stored reference as is. Its runtime type is whatever was last set.
     */
    public Object getAcPerLimit() {
        return acPerLimit;
    }

    public String getAct_Rule() {
        return act_Rule;
    }

    public String getCreatedate() {
        return createdate;
    }

    public Object getDiscount_First() {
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

    public int getMax_Money() {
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

    public void setAcPerLimit(Object acPerLimit) {
        this.acPerLimit = acPerLimit;
    }

    public void setAct_Rule(String act_Rule) {
        this.act_Rule = act_Rule;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setDiscount_First(Object discount_First) {
        this.discount_First = discount_First;
    }

    public void setEnd_Date(String end_Date) {
        this.end_Date = end_Date;
    }

    public void setFix_Month(int fix_Month) {
        this.fix_Month = fix_Month;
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

    public void setMax_Money(int max_Money) {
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
