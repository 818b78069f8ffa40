/*
 * Returns an area code together with its city name, both set through the constructor and open to
 * change later through the setters.
 */
package com.dranolor.learn.dsBridge.dsBean.permission;

import java.io.Serializable;

public class AuthCodeBackInfo implements Serializable {
    public String areaCode;
    public String areaCity;

    /**
     * The order is code first, then city; swapping the two still compiles, since both are strings.
     */
    public AuthCodeBackInfo(String areaCode, String areaCity) {
        this.areaCode = areaCode;
        this.areaCity = areaCity;
    }


    public String getAreaCity() {
        return areaCity;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

}
