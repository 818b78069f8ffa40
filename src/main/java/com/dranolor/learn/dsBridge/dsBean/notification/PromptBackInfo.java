/*
 * Returns the outcome of a prompt dialog: the index of the pressed button and, when known, the
 * text entered.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class PromptBackInfo implements Serializable{
    /**
     * buttonIndex : 0
     * value : 请输入年龄
     */

    public int buttonIndex;
    public String value;

    /**
     * Leaves value null, for replies that carry only a button index.
     */
    public PromptBackInfo(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public int getButtonIndex() {
        return buttonIndex;
    }

    public String getValue() {
        return value;
    }

    public void setButtonIndex(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    public void setValue(String value) {
        this.value = value;
    }


    /**
     * Fills both fields at once when the entered text is known.
     */
    public PromptBackInfo(int buttonIndex, String value) {
        this.buttonIndex = buttonIndex;
        this.value = value;
    }
}
