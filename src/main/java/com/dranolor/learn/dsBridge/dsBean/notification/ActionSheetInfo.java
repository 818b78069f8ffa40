/*
 * Describes an action sheet to show: a title, a cancel button label, a list of other button labels
 * and the index of the entry chosen by default.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;
import java.util.List;

public class ActionSheetInfo implements Serializable{

    /**
     * cancelButton : 返回首页
     * defaultIndex : 0
     * otherButtons : ["保存","编辑"]
     * title : 是否要返回首页，未保存的信息将丢失
     */

    public String cancelButton;
    /**
     * An int that defaults to 0 when unset; nothing here checks it against the size of
     * otherButtons.
     */
    public int defaultIndex;
    public List<String> otherButtons;
    public String title;

    public String getCancelButton() {
        return cancelButton;
    }

    public int getDefaultIndex() {
        return defaultIndex;
    }

    public List<String> getOtherButtons() {
        return otherButtons;
    }

    public String getTitle() {
        return title;
    }

    public void setCancelButton(String cancelButton) {
        this.cancelButton = cancelButton;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public void setOtherButtons(List<String> otherButtons) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // here.
        this.otherButtons = otherButtons;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
