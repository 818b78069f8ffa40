/*
 * A serializable holder for one roleCode string, with a getter and setter.
 */
package com.dranolor.learn.profile.bean;

import java.io.Serializable;

public class RoleListBean implements Serializable {

    public String roleCode;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
