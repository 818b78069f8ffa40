/*
 * Carries a text-message request: the message body and the phone number it goes to, both kept as
 * strings.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;

public class PhoneInfo implements Serializable {

    /**
     * message : 输入短信内容
     * phoneNum : 手机号码
     */

    public String message;
    /**
     * Held as a String, the number keeps any leading zeros or plus sign.
     */
    public String phoneNum;

    public String getMessage() {
        return message;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }
}
