/*
 * Holds one string, authStr, read and written through a plain getter and setter, on top of what ur
 * provides.
 */
package com.dranolor.learn.model.login;

import java.io.Serializable;

import unnamed.ur;

/*
关于准备拼装ali 授权的 时拼装的数据对象实体
 */
public class AliAuthSignInfo extends ur implements Serializable {

    public String authStr;

    public String getAuthStr() {
        return authStr;
    }

    public void setAuthStr(String authStr) {
        this.authStr = authStr;
    }

}
