/*
 * Holds one coupon as shown to a user: its code, validity window, name, nested rule object and
 * state strings, plus a local showDetails flag. Accessors only read or write the public fields.
 * Nothing checks that the start time comes before the expiry time, or that the state strings hold
 * any particular value. All String fields start as null and showDetails starts as false.
 */
package com.dranolor.learn.model.discount;

import java.io.Serializable;

public class DiscountShowBean implements Serializable {
    //优惠劵的id
    public String code_promotion_id ;
    //优惠劵使用code
    public String coupon_code ;
    //优惠劵使用code有效期
    public String coupon_code_expire_time ;
    //优惠劵名字
    public String coupon_code_name ;
    //优惠劵规则
    public DiscountShowRuleBean coupon_code_rule_list ;
    //优惠劵开始有效期
    public String coupon_code_start_time ;
    /**
     * coupon_code_use_state, coupon_code_use_type and promotion_state are free strings. Their
     * allowed values are not fixed in this class.
     */
    public String coupon_code_use_state ;
    public String coupon_code_use_type ;
    /**
     * Kept as a String with no format check.
     */
    public String mz_user_id ;
    public String promotion_state ;

    /**
     * Not transient, so Java serialization keeps its current value with the other fields. A new
     * instance starts at false.
     */
    public boolean showDetails = false;

    public String getCode_promotion_id() {
        return code_promotion_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getCoupon_code_expire_time() {
        return coupon_code_expire_time;
    }

    public String getCoupon_code_name() {
        return coupon_code_name;
    }

    /**
     * Returns a single DiscountShowRuleBean object, not a collection. It is the same reference
     * that is stored, so changes made to it affect this bean.
     */
    public DiscountShowRuleBean getCoupon_code_rule_list() {
        return coupon_code_rule_list;
    }

    public String getCoupon_code_start_time() {
        return coupon_code_start_time;
    }

    public String getCoupon_code_use_state() {
        return coupon_code_use_state;
    }

    public String getCoupon_code_use_type() {
        return coupon_code_use_type;
    }

    public String getMz_user_id() {
        return mz_user_id;
    }

    public String getPromotion_state() {
        return promotion_state;
    }

    public boolean isShowDetails() {
        return showDetails;
    }

    public void setCode_promotion_id(String code_promotion_id) {
        this.code_promotion_id = code_promotion_id;
    }

    public void setCoupon_code(String coupon_code) {
        this.coupon_code = coupon_code;
    }

    public void setCoupon_code_expire_time(String coupon_code_expire_time) {
        this.coupon_code_expire_time = coupon_code_expire_time;
    }

    public void setCoupon_code_name(String coupon_code_name) {
        this.coupon_code_name = coupon_code_name;
    }

    public void setCoupon_code_rule_list(DiscountShowRuleBean coupon_code_rule_list) {
        this.coupon_code_rule_list = coupon_code_rule_list;
    }

    public void setCoupon_code_start_time(String coupon_code_start_time) {
        this.coupon_code_start_time = coupon_code_start_time;
    }

    public void setCoupon_code_use_state(String coupon_code_use_state) {
        this.coupon_code_use_state = coupon_code_use_state;
    }

    public void setCoupon_code_use_type(String coupon_code_use_type) {
        this.coupon_code_use_type = coupon_code_use_type;
    }

    public void setMz_user_id(String mz_user_id) {
        this.mz_user_id = mz_user_id;
    }

    public void setPromotion_state(String promotion_state) {
        this.promotion_state = promotion_state;
    }

    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }
}
