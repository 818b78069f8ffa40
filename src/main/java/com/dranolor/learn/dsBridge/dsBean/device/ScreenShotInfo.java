/*
 * Wraps one flag telling whether screenshots are enabled; left unset, it is false.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;

public class ScreenShotInfo implements Serializable{

    /**
     * enable : true
     */

    public boolean enable;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
