/*
 * Serializable pair of the chosen department and user lists, both stored and returned by reference
 * and null until set.
 */
package com.dranolor.learn.dsBridge.dsBean.contact;

import java.io.Serializable;
import java.util.List;

/*****************************************************
 * <p> 设定选择的数据信息</p>
 *******************************************************/

public class ContactResultInfo implements Serializable {

    /**
     * The setters do not copy, so this object and its caller share the same list.
     */
    public List<UnitTxlBean> deptlist;
    public List<UserTxlBean> userlist;


    public List<UnitTxlBean> getDeptlist() {
        return deptlist;
    }

    public List<UserTxlBean> getUserlist() {
        return userlist;
    }

    public void setDeptlist(List<UnitTxlBean> deptlist) {
        this.deptlist = deptlist;
    }

    public void setUserlist(List<UserTxlBean> userlist) {
        this.userlist = userlist;
    }
}
