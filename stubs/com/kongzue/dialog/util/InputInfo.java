// Stand-in for com.kongzue.dialog.util.InputInfo (kongzue DialogV3, not served): how an InputDialog's field takes input.
package com.kongzue.dialog.util;

/**
 * Only holds values; InputDialog.show reads length, input type and font colour.
 */
public class InputInfo {

    private int MAX_LENGTH;
    private int inputType;
    private TextInfo textInfo;

    public InputInfo setMAX_LENGTH(int maxLength) {
        MAX_LENGTH = maxLength;
        return this;
    }

    public int getMAX_LENGTH() {
        return MAX_LENGTH;
    }

    public InputInfo setInputType(int inputType) {
        this.inputType = inputType;
        return this;
    }

    public int getInputType() {
        return inputType;
    }

    public InputInfo setTextInfo(TextInfo textInfo) {
        this.textInfo = textInfo;
        return this;
    }

    public TextInfo getTextInfo() {
        return textInfo;
    }
}
