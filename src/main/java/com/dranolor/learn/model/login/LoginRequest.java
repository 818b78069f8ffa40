/*
 * Holds a code and msg string pair, a UserInfoBean and a list of RoleListBean entries, each with a
 * plain getter and setter and no validation.
 */
package com.dranolor.learn.model.login;

import com.dranolor.learn.profile.bean.RoleListBean;
import com.dranolor.learn.profile.bean.UserInfoBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class LoginRequest extends ur implements Serializable {

    /**
     * Kept as a String, so comparisons of codes must use string equality, not ==.
     */
    public String code;
    public String msg;
    public UserInfoBean userInfo;
    /**
     * Stays null until set, so callers that iterate it must check for null first.
     */
    public List<RoleListBean> roleList;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<RoleListBean> getRoleList() {
        return roleList;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRoleList(List<RoleListBean> roleList) {
        this.roleList = roleList;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
