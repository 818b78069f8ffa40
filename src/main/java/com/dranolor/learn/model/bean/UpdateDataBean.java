/*
 * Carries the values for one update: two ids, two string fields and an int position.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;

public class UpdateDataBean implements Serializable {
    public String vid;//动态ID
    public String labelid;//更新数据Id
    public String ishump;
    /**
     * A count held as text, so arithmetic needs parsing first: "3" must become 3 before adding 1.
     */
    public String ishumpNum;
    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    public int position;

    public String getVid() {
        return vid;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getLabelid() {
        return labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public String getIshump() {
        return ishump;
    }

    public void setIshump(String ishump) {
        this.ishump = ishump;
    }

    public String getIshumpNum() {
        return ishumpNum;
    }

    public void setIshumpNum(String ishumpNum) {
        this.ishumpNum = ishumpNum;
    }
}
