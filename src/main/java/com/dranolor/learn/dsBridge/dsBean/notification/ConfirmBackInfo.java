/*
 * Reports the index of the button chosen in a confirm dialog.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class ConfirmBackInfo implements Serializable{
    /**
     * buttonIndex : 0
     */

    public int buttonIndex;

    /**
     * The only constructor takes the index, so every instance starts with one.
     */
    public ConfirmBackInfo(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public int getButtonIndex() {
        return buttonIndex;
    }

    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }
}
