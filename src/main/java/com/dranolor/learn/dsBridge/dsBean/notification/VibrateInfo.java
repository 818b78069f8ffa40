/*
 * A serializable holder for one int duration; a new instance holds 0 until the setter or the field
 * is written.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class VibrateInfo implements Serializable {

    public int duration;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
