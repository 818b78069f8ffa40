/*
 * Holds a user's profile, account and login data as one serializable object. Every value sits in a
 * public field, most of them Strings, paired with a getter and setter that read or write that
 * field directly, with no conversion or checks. Reading a field directly and calling its accessor
 * therefore give the same result. roleList has a getter but no setter. The class computes nothing;
 * it only keeps what callers or deserialization put into it.
 */
package com.dranolor.learn.profile.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every object
 * field null and every numeric field zero.
 */
public class UserInfo extends ur implements Serializable {

    /**
     * Fixed stream version: changing it makes data serialized with the old value fail to load with
     * InvalidClassException, while adding fields keeps old streams readable.
     */
    public static final long serialVersionUID = -2021011115293000002L;

    public String userPin;
    public String userCode;

    /**
     * These accessors come before the isbirth declaration; Java lets methods use a field declared
     * later in the class body.
     */
    public String getIsbirth() {
        return isbirth;
    }

    public void setIsbirth(String isbirth) {
        this.isbirth = isbirth;
    }

    /**
     * Stored as a String like the other is-prefixed flags (isValid, isAdmin, isCanExchange); the
     * class never parses them, so callers decide which values mean yes.
     */
    public String isbirth;
    public String userPwd;
    /**
     * Time-like values such as locktime, activeTime, birthday and pwdExpiredTime are plain
     * Strings; no format is enforced here.
     */
    public String locktime;
    public String signature;
    public String userName;
    public String englishName;
    public String nickName;
    public String photo;
    public String areaCode;
    public String areaName;
    public String primaryUnit;
    public String primaryUnitName;
    public String isValid;
    public String isCanExchange;
    public String status;
    public String levelname;
    /**
     * A primitive int defaults to 0 rather than null, so an unset count looks the same as a real
     * count of zero.
     */
    public int certificateCount;
    public String activeTime;

    public String isAdmin;
    public String loginName;
    public String sex;
    public String userType;
    public String birthday;
    public String idCardNo;
    public String userWord;
    public String userDesc;
    public String telephonenumber;
    /**
     * The numbered userMark fields are declared 4 to 9 and then 1 to 3. Default serialization
     * matches fields by name, so their order does not matter, but renaming any of them stops old
     * data from filling it.
     */
    public String userMark4;
    public String userMark5;
    public String userMark6;
    public String userMark7;
    public String userMark8;
    public String userMark9;
    public String userMark1;
    public String userMark2;
    public String userMark3;
    public String todoMsgSwitch;
    public String talkMsgSwitch;
    /**
     * Kept as one raw String; nothing in this class parses or checks its contents.
     */
    public String extJsonInfo;
    /**
     * Unlike the String loginTimes, this counter is an int and reads 0 when never set.
     */
    public int lastLoginFailTimes;
    /**
     * A long that reads 0 when never set, while the other time-like fields of this class are
     * Strings.
     */
    public long lastLoginFailDate;
    public String userMainType;
    public String pwdExpiredTime;
    /**
     * A String, so any numeric comparison needs parsing by the caller, unlike the int
     * lastLoginFailTimes.
     */
    public String loginTimes;
    public String contactPower;
    public String unlocktype;
    public String regEmail;
    public String regCellPhone;

    public String userTag;

    /**
     * Never initialized here, so it stays null unless deserialization or direct field access fills
     * it.
     */
    public List<RoleListBean> roleList;

    public String focususerid;

    public String attestionType;

    /**
     * Like every accessor below, this returns the field as stored, with no copy or default.
     */
    public String getUserPin() {
        return userPin;
    }

    /**
     * Like every setter below, this assigns the argument as given, including null, with no check.
     */
    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }


    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }


    public String getLocktime() {
        return locktime;
    }

    public void setLocktime(String locktime) {
        this.locktime = locktime;
    }


    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }


    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }


    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }


    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }


    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }


    public String getPrimaryUnitName() {
        return primaryUnitName;
    }

    public void setPrimaryUnitName(String primaryUnitName) {
        this.primaryUnitName = primaryUnitName;
    }


    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }


    public String getIsCanExchange() {
        return isCanExchange;
    }

    public void setIsCanExchange(String isCanExchange) {
        this.isCanExchange = isCanExchange;
    }


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * The accessor names use a capital N while the field is levelname, so tools that key on field
     * names and tools that key on getter names see different property names.
     */
    public String getLevelName() {
        return levelname;
    }

    public void setLevelName(String levelname) {
        this.levelname = levelname;
    }


    /**
     * Returns 0 both when the count was set to zero and when it was never set.
     */
    public int getCertificateCount() {
        return certificateCount;
    }

    public void setCertificateCount(int certificateCount) {
        this.certificateCount = certificateCount;
    }


    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }


    public String getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }


    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }


    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }


    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }


    public String getIdCardNo() {
        return idCardNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }


    public String getUserWord() {
        return userWord;
    }

    public void setUserWord(String userWord) {
        this.userWord = userWord;
    }


    public String getUserDesc() {
        return userDesc;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }


    public String getTelephonenumber() {
        return telephonenumber;
    }

    public void setTelephonenumber(String telephonenumber) {
        this.telephonenumber = telephonenumber;
    }


    public String getUserMark4() {
        return userMark4;
    }

    public void setUserMark4(String userMark4) {
        this.userMark4 = userMark4;
    }


    public String getUserMark5() {
        return userMark5;
    }

    public void setUserMark5(String userMark5) {
        this.userMark5 = userMark5;
    }


    public String getUserMark6() {
        return userMark6;
    }

    public void setUserMark6(String userMark6) {
        this.userMark6 = userMark6;
    }


    public String getUserMark7() {
        return userMark7;
    }

    public void setUserMark7(String userMark7) {
        this.userMark7 = userMark7;
    }


    public String getUserMark8() {
        return userMark8;
    }

    public void setUserMark8(String userMark8) {
        this.userMark8 = userMark8;
    }


    public String getUserMark9() {
        return userMark9;
    }

    public void setUserMark9(String userMark9) {
        this.userMark9 = userMark9;
    }


    public String getUserMark1() {
        return userMark1;
    }

    public void setUserMark1(String userMark1) {
        this.userMark1 = userMark1;
    }


    public String getUserMark2() {
        return userMark2;
    }

    public void setUserMark2(String userMark2) {
        this.userMark2 = userMark2;
    }


    public String getUserMark3() {
        return userMark3;
    }

    public void setUserMark3(String userMark3) {
        this.userMark3 = userMark3;
    }


    public String getTodoMsgSwitch() {
        return todoMsgSwitch;
    }

    public void setTodoMsgSwitch(String todoMsgSwitch) {
        this.todoMsgSwitch = todoMsgSwitch;
    }


    public String getTalkMsgSwitch() {
        return talkMsgSwitch;
    }

    public void setTalkMsgSwitch(String talkMsgSwitch) {
        this.talkMsgSwitch = talkMsgSwitch;
    }


    public String getExtJsonInfo() {
        return extJsonInfo;
    }

    public void setExtJsonInfo(String extJsonInfo) {
        this.extJsonInfo = extJsonInfo;
    }


    public int getLastLoginFailTimes() {
        return lastLoginFailTimes;
    }

    public void setLastLoginFailTimes(int lastLoginFailTimes) {
        this.lastLoginFailTimes = lastLoginFailTimes;
    }


    /**
     * Returns 0 when no value was ever stored.
     */
    public long getLastLoginFailDate() {
        return lastLoginFailDate;
    }

    public void setLastLoginFailDate(long lastLoginFailDate) {
        this.lastLoginFailDate = lastLoginFailDate;
    }


    public String getUserMainType() {
        return userMainType;
    }

    public void setUserMainType(String userMainType) {
        this.userMainType = userMainType;
    }


    public String getPwdExpiredTime() {
        return pwdExpiredTime;
    }

    public void setPwdExpiredTime(String pwdExpiredTime) {
        this.pwdExpiredTime = pwdExpiredTime;
    }


    public String getLoginTimes() {
        return loginTimes;
    }

    public void setLoginTimes(String loginTimes) {
        this.loginTimes = loginTimes;
    }


    public String getContactPower() {
        return contactPower;
    }

    public void setContactPower(String contactPower) {
        this.contactPower = contactPower;
    }


    public String getUnlocktype() {
        return unlocktype;
    }

    public void setUnlocktype(String unlocktype) {
        this.unlocktype = unlocktype;
    }


    public String getRegEmail() {
        return regEmail;
    }

    public void setRegEmail(String regEmail) {
        this.regEmail = regEmail;
    }


    public String getRegCellPhone() {
        return regCellPhone;
    }

    public void setRegCellPhone(String regCellPhone) {
        this.regCellPhone = regCellPhone;
    }


    public String getUserTag() {
        return userTag;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    /**
     * Returns the stored list object itself, so changes made through it change this instance, and
     * the result may be null. With no setter, the list can only be assigned through the public
     * field.
     */
    public List<RoleListBean> getRoleList() {
        return roleList;
    }


    /**
     * Plain String accessors like the rest; the value is not looked up or checked.
     */
    public String getFocususerid() {
        return focususerid;
    }

    public void setFocususerid(String focususerid) {
        this.focususerid = focususerid;
    }

    public String getAttestionType() {
        return attestionType;
    }

    /**
     * Assigns the argument as given, null included.
     */
    public void setAttestionType(String attestionType) {
        this.attestionType = attestionType;
    }
}
