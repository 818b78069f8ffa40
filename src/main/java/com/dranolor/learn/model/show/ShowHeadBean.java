/*
 * A serializable holder for one className string, with a getter and setter.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;

public class ShowHeadBean implements Serializable {

    public String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
