/*
 * Payment response extending BaseResponse with two payloads, a PayWxInfo object and a plain
 * string, each stored and returned by reference.
 */
package com.dranolor.learn.model.pay;

import com.dranolor.learn.pay.PayWxInfo;

import java.io.Serializable;

import unnamed.BaseResponse;

/**
 * 支付返回信息bean类
 */
public class PayInfoResponse extends BaseResponse implements Serializable{

    /**微信返回 */
    public PayWxInfo data_wx;
    /**支付宝返回*/
    public String data_ali;

    public String getData_ali() {
        return data_ali;
    }

    public PayWxInfo getData_wx() {
        return data_wx;
    }

    /**
     * Setting one payload leaves the other untouched; both may be null.
     */
    public void setData_ali(String data_ali) {
        this.data_ali = data_ali;
    }

    public void setData_wx(PayWxInfo data_wx) {
        this.data_wx = data_wx;
    }
}
