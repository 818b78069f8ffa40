// Stand-in for com.kongzue.dialog.util.DialogSettings (kongzue DialogV3, not served): the global dialog style the app sets.
package com.kongzue.dialog.util;

public final class DialogSettings {

    public enum STYLE {
        STYLE_IOS
    }

    public enum THEME {
        LIGHT
    }

    public static STYLE style = STYLE.STYLE_IOS;
    public static THEME theme = THEME.LIGHT;

    private DialogSettings() {
    }

    public static void init() {
        // the stand-in dialogs are plain Android dialogs built on show: nothing to prepare
    }
}
