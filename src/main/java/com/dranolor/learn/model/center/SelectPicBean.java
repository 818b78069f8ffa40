/*
 * Pairs a picture's file path with an isLast flag, which defaults to false.
 */
package com.dranolor.learn.model.center;

import java.io.Serializable;

public class SelectPicBean implements Serializable {
    public String filePath;
    public boolean isLast;

    public String getFilePath() {
        return filePath;
    }

    /**
     * These are boolean bean accessors, so the property reads as "last" while the field is isLast.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
