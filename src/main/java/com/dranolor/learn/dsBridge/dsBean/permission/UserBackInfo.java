/*
 * Holds a user profile returned to the caller as seventeen string fields, from contactPower
 * through iPhone. Every field is public and has a plain getter and setter with no checks, so
 * values pass through unchanged and unset ones stay null. The sample values in the field comment
 * show the expected forms, such as NO_CHECK for userAuthType and group for userType.
 */
package com.dranolor.learn.dsBridge.dsBean.permission;

import java.io.Serializable;

public class UserBackInfo implements Serializable{

    /**
     * contactPower : chongqing
     * corpId : cq
     * deviceType : phone
     * loginName :
     * nickName :
     * photo :
     * primaryUnit :
     * primaryUnitValue :
     * pwd :
     * regCellPhone :
     * sex :
     * userAuthType : NO_CHECK
     * userCode :
     * userIdentityCode :
     * userName :
     * userType : group
     * iPhone :
     */

    public String contactPower;
    public String corpId;
    /**
     * The sample for deviceType here is phone, while the customer-service bean gives 1 for a field
     * of the same name, so the two classes do not share one value set.
     */
    public String deviceType;
    public String loginName;
    public String nickName;
    public String photo;
    public String primaryUnit;
    /**
     * primaryUnit and primaryUnitValue are separate strings, and nothing here ties one to the
     * other.
     */
    public String primaryUnitValue;
    public String pwd;
    public String regCellPhone;
    public String sex;
    /**
     * userAuthType and userType are free-form strings rather than enums, so any text is accepted,
     * including case variants of the sample NO_CHECK.
     */
    public String userAuthType;
    public String userCode;
    public String userIdentityCode;
    public String userName;
    public String userType;
    public String iPhone;

    /**
     * The getters return the fields directly; since the fields are public, callers may also read
     * them without the getters, and both paths see the same value.
     */
    public String getContactPower() {
        return contactPower;
    }

    public String getCorpId() {
        return corpId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public String getPrimaryUnitValue() {
        return primaryUnitValue;
    }

    public String getPwd() {
        return pwd;
    }

    public String getRegCellPhone() {
        return regCellPhone;
    }

    public String getSex() {
        return sex;
    }

    public String getUserAuthType() {
        return userAuthType;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserIdentityCode() {
        return userIdentityCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public String getiPhone() {
        return iPhone;
    }

    public void setContactPower(String contactPower) {
        this.contactPower = contactPower;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public void setPrimaryUnitValue(String primaryUnitValue) {
        this.primaryUnitValue = primaryUnitValue;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRegCellPhone(String regCellPhone) {
        this.regCellPhone = regCellPhone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUserAuthType(String userAuthType) {
        this.userAuthType = userAuthType;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserIdentityCode(String userIdentityCode) {
        this.userIdentityCode = userIdentityCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * As with every setter here, the argument is stored as given, with no trimming or null check.
     */
    public void setiPhone(String iPhone) {
        this.iPhone = iPhone;
    }
}
