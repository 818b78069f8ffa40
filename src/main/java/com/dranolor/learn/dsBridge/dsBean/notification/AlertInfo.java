/*
 * Describes a one-button alert: its title, its message text and the label of its single button,
 * matching the JSON sketch kept at the end of the class.
 */
package com.dranolor.learn.dsBridge.dsBean.notification;

import java.io.Serializable;

public class AlertInfo implements Serializable{

    /**
     * buttonName : 关闭
     * message : 数据加载完毕
     * title : 提示
     */

    public String buttonName;
    public String message;
    public String title;

    public String getButtonName() {
        return buttonName;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The setters store strings as given with no null or length check, so a field never set stays
     * null.
     */
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
/*{
        "buttonName": "string",//按扭名称
        "message": "string",//提示文字
        "title": "string"//提示标题
}
 */
}
