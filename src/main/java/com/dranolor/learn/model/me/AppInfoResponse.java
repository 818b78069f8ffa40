/*
 * Serializable bean describing the latest app version: an update flag plus string fields for
 * update type, description, file URL, version id, release time and file id. Every accessor only
 * reads or writes its public field with no validation, so an unset string stays null and the flag
 * stays false.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;

/**
 * app最新版本信息
 */
public class AppInfoResponse implements Serializable{

    /**是否需要更新*/
    public boolean isNeedUpdate;
    /**更新类型*/
    public String updatetype;
    /**版本描述*/
    public String versiondes;
    /**版本文件url*/
    public String versionfileurl;
    /**版本号*/
    public String versionid;
    /**发布版本的时间日期*/
    public String versiontime;
    /**版本fileid*/
    public String fileid;

    public String getFileid() {
        return fileid;
    }

    public String getUpdatetype() {
        return updatetype;
    }

    public String getVersiondes() {
        return versiondes;
    }

    public String getVersionfileurl() {
        return versionfileurl;
    }

    public String getVersionid() {
        return versionid;
    }

    public String getVersiontime() {
        return versiontime;
    }

    /**
     * A Java method may share its field's name, so this getter returns the isNeedUpdate field.
     */
    public boolean isNeedUpdate() {
        return isNeedUpdate;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    /**
     * The parameter name differs from the field, so the bare assignment writes isNeedUpdate
     * without needing this.
     */
    public void setNeedUpdate(boolean needUpdate) {
        isNeedUpdate = needUpdate;
    }

    public void setUpdatetype(String updatetype) {
        this.updatetype = updatetype;
    }

    public void setVersiondes(String versiondes) {
        this.versiondes = versiondes;
    }

    public void setVersionfileurl(String versionfileurl) {
        this.versionfileurl = versionfileurl;
    }

    public void setVersionid(String versionid) {
        this.versionid = versionid;
    }

    public void setVersiontime(String versiontime) {
        this.versiontime = versiontime;
    }
}
