/*
 * Describes a confirm dialog with a title, a message and any number of button labels, which the
 * trailing JSON sketch shows as a string array.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;
import java.util.List;

public class ConfirmInfo implements Serializable {

    /**
     * buttonLabels : ["删除","保存","编辑"]
     * message : 请问是否确认这个删除
     * title : 提示
     */

    public List<String> buttonLabels;
    public String message;
    public String title;

    public List<String> getButtonLabels() {
        return buttonLabels;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
/*
    {
        "buttonLabels": [
        "取消",
        "刪除"
        ],
        "message": "請問是否確認這個刪除？",
            "title": "提示"
    }*/
}
