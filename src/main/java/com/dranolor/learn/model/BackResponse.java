/*
 * A serializable reply carrying a string flag and an int retCode. PhoneResetActivity reads the
 * flag of a checkMobile reply and treats "0" as leave to send a code.
 */
package com.dranolor.learn.model;

import java.io.Serializable;

public class BackResponse implements Serializable {

    /**
     * A flag that was never set is null, and "0".equals(null) is false, so a reply without a flag
     * counts as not "0".
     */
    public String flag;
    public int retCode;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getRetCode() {
        return retCode;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }
}
