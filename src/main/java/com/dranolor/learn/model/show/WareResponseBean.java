/*
 * A serializable response whose data list holds DataBean entries, each describing one item by an
 * int id and four strings: a type, a display text for that type, a url and a file name. Every
 * field is public and also has a getter and setter.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;
import java.util.List;

public class WareResponseBean implements Serializable {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One list entry. It is a static nested class, so it can be created and deserialized without
     * an outer instance.
     */
    public static class DataBean implements Serializable {
        /**
         * An int, so an entry whose id was never set reads as 0.
         */
        public int wareId;
        /**
         * The type value, stored next to wareTypeText, which holds the type as display text.
         */
        public String wareType;
        public String wareTypeText;
        /**
         * The location of the item, kept as a string; fileName holds its name separately.
         */
        public String wareUrl;
        public String fileName;

        public int getWareId() {
            return wareId;
        }

        public void setWareId(int wareId) {
            this.wareId = wareId;
        }

        public String getWareType() {
            return wareType;
        }

        public void setWareType(String wareType) {
            this.wareType = wareType;
        }

        public String getWareTypeText() {
            return wareTypeText;
        }

        public void setWareTypeText(String wareTypeText) {
            this.wareTypeText = wareTypeText;
        }

        public String getWareUrl() {
            return wareUrl;
        }

        public void setWareUrl(String wareUrl) {
            this.wareUrl = wareUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }
    }
}
