/*
 * Wraps a single isInstall value given at construction. It is a String, not a boolean, and it can
 * change afterwards only through the public field.
 */
package com.dranolor.learn.dsBridge.dsBean.util;

import java.io.Serializable;

public class ApkInstallInfo implements Serializable {

    public String isInstall;

    public ApkInstallInfo(String isInstall) {
        this.isInstall = isInstall;
    }

    public String getIsInstall() {
        return isInstall;
    }
}
