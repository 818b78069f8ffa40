/*
 * Holds a smaller serializable user profile than UserInfo, using public fields with getter and
 * setter pairs that read or write each field directly, with no conversion. It extends no other
 * class, adds values such as corpId, sexValue, primaryUnitValue and createDate, and, unlike
 * UserInfo, has a setter for roleList. Every field is a String except roleList. Nothing here
 * copies to or from UserInfo.
 */
package com.dranolor.learn.profile.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfoBean implements Serializable {

    /**
     * A different stream version from UserInfo; changing it makes data serialized with the old
     * value fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = -2021011115280100001L;
    /*
    userPin	用于登录的用户名字
    userCode	用户id
    corpId	机构编号
    userName	用户名
    nickName	昵称
    regCellPhone	手机
    photo	头像
    signature	个性签名
    sex	性别
    birthday	生日
    primaryUnit	机构
    */
    public String userPin;
    public String corpId;
    public String userCode;
    public String userName;
    public String nickName;
    public String regCellPhone;
    public String photo;
    public String signature;
    public String sex;
    /**
     * sex and sexValue are two separate fields, as are primaryUnit and primaryUnitValue; setting
     * one never updates the other.
     */
    public String sexValue;
    public String birthday;
    public String primaryUnitValue;
    public String idCardNo;
    public String userType;
    public String loginName;
    public String userMainType;
    /**
     * utype and userType are separate fields; the class keeps no link between them.
     */
    public String utype;
    public String isLeader;
    public String isValid;
    public String todomsgswitch;
    public String talkmsgswitch;
    public String userIdentityCode;
    public String roleCode;
    public String primaryUnit;
    /**
     * Kept as a String with no date format enforced.
     */
    public String createDate;
    /**
     * Null until set through the setter or the public field.
     */
    public List<RoleListBean> roleList;


    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRegCellPhone() {
        return regCellPhone;
    }

    public void setRegCellPhone(String regCellPhone) {
        this.regCellPhone = regCellPhone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexValue() {
        return sexValue;
    }

    public void setSexValue(String sexValue) {
        this.sexValue = sexValue;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPrimaryUnitValue() {
        return primaryUnitValue;
    }

    public void setPrimaryUnitValue(String primaryUnitValue) {
        this.primaryUnitValue = primaryUnitValue;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getUserMainType() {
        return userMainType;
    }

    public void setUserMainType(String userMainType) {
        this.userMainType = userMainType;
    }

    public String getUtype() {
        return utype;
    }

    public void setUtype(String utype) {
        this.utype = utype;
    }

    public String getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    /**
     * The accessor names follow the lower-case field names, so derived property names also differ
     * from UserInfo's.
     */
    public String getTodomsgswitch() {
        return todomsgswitch;
    }

    public void setTodomsgswitch(String todomsgswitch) {
        this.todomsgswitch = todomsgswitch;
    }

    public String getTalkmsgswitch() {
        return talkmsgswitch;
    }

    public void setTalkmsgswitch(String talkmsgswitch) {
        this.talkmsgswitch = talkmsgswitch;
    }

    public String getUserIdentityCode() {
        return userIdentityCode;
    }

    public void setUserIdentityCode(String userIdentityCode) {
        this.userIdentityCode = userIdentityCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns the stored list object itself, so changes made through it change this bean, and the
     * result may be null.
     */
    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean.
     */
    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }
}
