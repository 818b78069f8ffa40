/*
 * Serializable holder for a contact selection: several string settings plus lists of UserTxlBean
 * and UnitTxlBean. Every accessor stores or returns the field directly, with no copying,
 * validation or defaults. Any field, including both lists, stays null until it is set.
 */
package com.dranolor.learn.dsBridge.dsBean.contact;

import java.io.Serializable;
import java.util.List;

/*****************************************************
 * <p> 接收回来的信息</p>
 *******************************************************/

public class ContactBackInfo implements Serializable {

    public String useType;//使用方式
    public String selectType;//人员部门选择
    /**
     * Together with useType and selectType, this is kept as free text, and nothing here restricts
     * its values.
     */
    public String selectObj;
    public String title;
    /**
     * The list is held by reference, so later changes made by the caller through its own reference
     * show up here.
     */
    public List<UserTxlBean> userlist;
    /**
     * Like userlist, this is shared by reference and may be null.
     */
    public List<UnitTxlBean> deptlist;
    public String funcname;
    public String customType;
    public String unitCode;
    public String unitName;

    public String getCustomType() {
        return customType;
    }

    public List<UnitTxlBean> getDeptlist() {
        return deptlist;
    }

    public String getFuncname() {
        return funcname;
    }

    public String getSelectObj() {
        return selectObj;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getUseType() {
        return useType;
    }

    public List<UserTxlBean> getUserlist() {
        return userlist;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setDeptlist(List<UnitTxlBean> deptlist) {
        this.deptlist = deptlist;
    }

    public void setFuncname(String funcname) {
        this.funcname = funcname;
    }

    public void setSelectObj(String selectObj) {
        this.selectObj = selectObj;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setUserlist(List<UserTxlBean> userlist) {
        this.userlist = userlist;
    }
}
