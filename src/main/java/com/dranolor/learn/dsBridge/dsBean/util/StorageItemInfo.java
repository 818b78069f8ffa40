/*
 * A serializable pair of strings, a name and a value, each held in a public field with a getter
 * and setter; both start out null.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class StorageItemInfo implements Serializable {

    public String name;
    public String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
