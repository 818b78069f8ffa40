/*
 * Carries four string fields for a customer-service request: device type, nickname, user code and
 * iPhone.
 */
package com.dranolor.learn.dsBridge.dsBean.permission;

import java.io.Serializable;

public class CustomerServiceBean implements Serializable{

    /**
     * deviceType : 1
     * nickName :
     * userCode :
     * iPhone :
     */

    public String deviceType;
    public String nickName;
    public String userCode;
    public String iPhone;

    public String getDeviceType() {
        return deviceType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserCode() {
        return userCode;
    }

    /**
     * The accessor names keep the field's lowercase i after get and set.
     */
    public String getiPhone() {
        return iPhone;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setiPhone(String iPhone) {
        this.iPhone = iPhone;
    }
}
