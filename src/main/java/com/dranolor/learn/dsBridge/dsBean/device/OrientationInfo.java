/*
 * Holds two on/off flags for an orientation request, one for rotation direction and one for
 * whether the status bar shows.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;

public class OrientationInfo implements Serializable{

    /**
     * clockwise : true
     * showStatusBar : true
     */

    public boolean clockwise;
    /**
     * Both flags default to false when never set, so an absent value reads the same as an explicit
     * false.
     */
    public boolean showStatusBar;

    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isShowStatusBar() {
        return showStatusBar;
    }

    public void setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
    }
}
