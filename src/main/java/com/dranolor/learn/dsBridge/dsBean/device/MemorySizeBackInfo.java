/*
 * Carries a memory-size reply as an integer amount plus the unit string it is counted in, as in
 * 1402 with MB.
 */
package com.dranolor.learn.dsBridge.dsBean.device;

import java.io.Serializable;

public class MemorySizeBackInfo implements Serializable{
    /**
     * result : 1402
     * unit : MB
     */
    public int result;
    public String unit;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every caller must supply
     * both values.
     */
    public MemorySizeBackInfo(int result, String unit) {
        this.result = result;
        this.unit = unit;
    }

    public int getResult() {
        return result;
    }

    public String getUnit() {
        return unit;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
