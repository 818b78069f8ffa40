/*
 * Collects a device description to send back: brand, model, network kind, operator type, screen
 * height and width, a version string and the Wi-Fi name. Every value sits in a public field with a
 * plain getter and setter, so callers can use either path and see the same data. The commented
 * JSON at the end of the class lists the same keys in the same order as the fields.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;

public class PhoneBackInfo implements Serializable{
    /**
     * brand : Xiaomi
     * model : MI 6
     * netInfo : wifi or unknown
     * operatorType : 联通  或者 其他
     * screenHeight : 1920
     * screenWidth : 1080
     * version : Android_8.0.0
     * wifiName : wifi的名称的SSID
     */

    public String brand;
    public String model;
    /**
     * netInfo and operatorType are free strings with no enum or check behind them; the sample for
     * netInfo is wifi or unknown, and any other text is stored just the same.
     */
    public String netInfo;
    public String operatorType;
    /**
     * The screen sizes are ints, so an unset size reads 0 rather than null; the sample gives
     * height 1920 and width 1080.
     */
    public int screenHeight;
    public int screenWidth;
    public String version;
    public String wifiName;

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getNetInfo() {
        return netInfo;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getVersion() {
        return version;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetInfo(String netInfo) {
        this.netInfo = netInfo;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }
/*{
        "brand": "Xiaomi",//手机品牌
        "model": "MI 6",//手机型号
        "netInfo": "string",//wifi or unknown
        "operatorType": "string",//联通  或者 其他
        "screenHeight": 1920,
        "screenWidth": 1080,
        "version": "string",//Android_8.0.0
        "wifiName": "string"//wifi的名称的SSID
}*/

}
