/*
 * Holds two lists of file ids, image ids in Imgfilelist entries and FileId values in Filelist
 * entries, extends ur and is Serializable. Each list is null until set.
 */
package com.dranolor.learn.model.center;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

public class PublishBackBean extends ur implements Serializable {
    public List<Imgfilelist> imgfilelist;
    public List<Filelist> filelist;

    public List<Filelist> getFilelist() {
        return filelist;
    }

    public List<Imgfilelist> getImgfilelist() {
        return imgfilelist;
    }

    public void setFilelist(List<Filelist> filelist) {
        this.filelist = filelist;
    }

    public void setImgfilelist(List<Imgfilelist> imgfilelist) {
        this.imgfilelist = imgfilelist;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing PublishBackBean and is
     * created through one, as in outer.new Imgfilelist().
     */
    public class Imgfilelist implements Serializable {
        public String imgFileId;

        public String getImgFileId() {
            return imgFileId;
        }

        public void setImgFileId(String imgFileId) {
            this.imgFileId = imgFileId;
        }
    }

    public class Filelist implements Serializable {

        /**
         * Keeps the JSON key "FileId" as spelled, like PostPublishBean's FileId, instead of the
         * "fileId" the accessor names give.
         */
        @JSONField(name = "FileId")
        public String FileId;

        public String getFileId() {
            return FileId;
        }

        public void setFileId(String fileId) {
            FileId = fileId;
        }
    }
}
