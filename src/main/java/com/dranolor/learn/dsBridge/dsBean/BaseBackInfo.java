/*
 * A serializable result holder with a string code, a message and an optional data object; the
 * two-argument constructor leaves data null, and the three-argument one chains to it before
 * setting data.
 */
package com.dranolor.learn.dsBridge.dsBean;

import java.io.Serializable;

public class BaseBackInfo implements Serializable {

    public String code;
    public String msg;
    public Object data;

    public BaseBackInfo(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public BaseBackInfo(String code, String msg, Object data) {
        this(code, msg);
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
