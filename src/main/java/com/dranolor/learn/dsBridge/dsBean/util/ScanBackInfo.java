/*
 * Wraps one result string set by the constructor, with a getter and no setter.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class ScanBackInfo implements Serializable {

    public String result;

    public ScanBackInfo(String result) {
        this.result = result;
    }

    public String getResult() {
        return result;
    }
}
