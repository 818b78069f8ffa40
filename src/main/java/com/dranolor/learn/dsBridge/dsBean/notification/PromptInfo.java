/*
 * Describes a prompt dialog that asks for text input: a title, a message, default text for the
 * input and the button labels in list order.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;
import java.util.List;

public class PromptInfo implements Serializable{

    /**
     * buttonLabels : ["确定","取消"]
     * defaultText : 请输入年龄
     * message : 请输入年龄信息
     * title : 提示
     */

    public List<String> buttonLabels;
    /**
     * Like the other strings here, defaultText stays null until its setter runs; no empty-string
     * default is applied.
     */
    public String defaultText;
    public String message;
    public String title;

    public List<String> getButtonLabels() {
        return buttonLabels;
    }

    public String getDefaultText() {
        return defaultText;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keeps the given list reference without copying it.
     */
    public void setButtonLabels(List<String> buttonLabels) {
        this.buttonLabels = buttonLabels;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
