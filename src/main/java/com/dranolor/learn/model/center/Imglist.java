/*
 * Describes one image by file id, URL, width and height, all kept as strings and given through a
 * single four-argument constructor or changed later through the setters.
 */
package com.dranolor.learn.model.center;

import java.io.Serializable;

public class Imglist implements Serializable {
    public String imgFileId;
    public String imgurl;
    public String imgwide;
    public String imghigh;

    public String getImgFileId() {
        return imgFileId;
    }

    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance is
     * created with all four values in this order.
     */
    public Imglist(String imgFileId, String imgurl, String imgwide, String imghigh) {
        this.imgFileId = imgFileId;
        this.imgurl = imgurl;
        this.imgwide = imgwide;
        this.imghigh = imghigh;
    }

    public String getImghigh() {
        return imghigh;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgwide() {
        return imgwide;
    }

    public void setImgFileId(String imgFileId) {
        this.imgFileId = imgFileId;
    }

    public void setImghigh(String imghigh) {
        this.imghigh = imghigh;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setImgwide(String imgwide) {
        this.imgwide = imgwide;
    }
}
