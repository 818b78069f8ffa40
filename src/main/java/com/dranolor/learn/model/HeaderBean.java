/*
 * Holds eight string values as a plain Serializable bean. Each field is public and also has a
 * getter and setter that read or write it directly with no checks, so null, empty or duplicate
 * values pass through unchanged.
 */
package com.dranolor.learn.model;

import java.io.Serializable;

/**
 * Serializable lets instances travel through Java serialization. That works here because every
 * field is a String, which is itself serializable.
 */
public class HeaderBean implements Serializable {
    /**
     * Fields start as null until set. Because they are public, code may assign them without the
     * setters, and both routes share the same storage.
     */
    public String versionid;

    public String regCellPhone;

    public String devicetype;

    public String brand;

    public String logtype;

    public String identcode;

    public String userid;

    public String osversion;

    public String getVersionid ()
    {
        return versionid;
    }

    public void setVersionid (String versionid)
    {
        this.versionid = versionid;
    }

    public String getRegCellPhone ()
    {
        return regCellPhone;
    }

    public void setRegCellPhone (String regCellPhone)
    {
        this.regCellPhone = regCellPhone;
    }

    public String getDevicetype ()
    {
        return devicetype;
    }

    public void setDevicetype (String devicetype)
    {
        this.devicetype = devicetype;
    }

    public String getBrand ()
    {
        return brand;
    }

    public void setBrand (String brand)
    {
        this.brand = brand;
    }

    public String getLogtype ()
    {
        return logtype;
    }

    public void setLogtype (String logtype)
    {
        this.logtype = logtype;
    }

    public String getIdentcode ()
    {
        return identcode;
    }

    public void setIdentcode (String identcode)
    {
        this.identcode = identcode;
    }

    public String getUserid ()
    {
        return userid;
    }

    public void setUserid (String userid)
    {
        this.userid = userid;
    }

    public String getOsversion ()
    {
        return osversion;
    }

    public void setOsversion (String osversion)
    {
        this.osversion = osversion;
    }

}
