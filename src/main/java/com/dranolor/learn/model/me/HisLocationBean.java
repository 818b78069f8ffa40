/*
 * A serializable coordinate pair kept as the strings lat and lon. The no-argument constructor
 * leaves both null, and the two-argument one sets both at once.
 */
package com.dranolor.learn.model.me;

import java.io.Serializable;

public class HisLocationBean implements Serializable {

    /**
     * Strings, not numbers, so the text is stored exactly as given and never parsed.
     */
    public String lat;
    public String lon;

    public HisLocationBean() {
    }

    public HisLocationBean(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
