/*
 * Serializable holder for one version entry: three public strings with plain getters and setters,
 * so callers can use either the fields or the accessors; nothing is checked or converted.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;

public class AppDescribe implements Serializable{
    public String versionid;
    public String versiondes;
    /**
     * Kept as the string that was set, not parsed into a date.
     */
    public String versiontime;

    public String getVersiondes() {
        return versiondes;
    }

    public String getVersionid() {
        return versionid;
    }

    public String getVersiontime() {
        return versiontime;
    }

    public void setVersiondes(String versiondes) {
        this.versiondes = versiondes;
    }

    public void setVersionid(String versionid) {
        this.versionid = versionid;
    }

    public void setVersiontime(String versiontime) {
        this.versiontime = versiontime;
    }



}
