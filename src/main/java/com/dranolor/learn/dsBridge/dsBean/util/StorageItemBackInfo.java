/*
 * Wraps one value string set by the constructor, with a getter and no setter.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class StorageItemBackInfo implements Serializable {

    public String value;

    public StorageItemBackInfo(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
