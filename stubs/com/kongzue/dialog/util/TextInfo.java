// Stand-in for com.kongzue.dialog.util.TextInfo (kongzue DialogV3, not served): text style of dialog buttons and inputs.
package com.kongzue.dialog.util;

public class TextInfo {

    private int fontColor;

    public TextInfo setFontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public int getFontColor() {
        return fontColor;
    }
}
