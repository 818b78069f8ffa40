/*
 * Adds a list of key-value style records on top of whatever BackResponse already carries. Each
 * Data entry holds catalog and data codes, a description, style, tag and value, two extra codes, a
 * full key, an order number, and creation and modification dates as text. Nothing is computed:
 * fields are stored and returned as set.
 */
package com.dranolor.learn.model.bean;

import com.dranolor.learn.model.BackResponse;

import java.io.Serializable;
import java.util.List;

public class H5Bean extends BackResponse implements Serializable {


    /**
     * Null until set. The part inherited from BackResponse is kept alongside it unchanged.
     */
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Stores the given reference, so the caller and this bean share one list.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        public String catalogCode;

        /**
         * Dates are held as text, so comparing or sorting them needs parsing by the caller.
         */
        public String createDate;

        public String dataCode;

        public String dataDesc;

        /**
         * Only stored here. Nothing in this class sorts the list by dataOrder, so entries keep the
         * order in which they were set.
         */
        public int dataOrder;

        public String dataStyle;

        public String dataTag;

        public String dataValue;

        public String extraCode;

        public String extraCode2;

        /**
         * Stored separately from catalogCode and dataCode. This class never builds it from them or
         * checks it against them.
         */
        public String fullKey;

        public String lastModifyDate;

        public String getCatalogCode() {
            return this.catalogCode;
        }

        public String getCreateDate() {
            return this.createDate;
        }

        public String getDataCode() {
            return this.dataCode;
        }

        public String getDataDesc() {
            return this.dataDesc;
        }

        public int getDataOrder() {
            return this.dataOrder;
        }

        public String getDataStyle() {
            return this.dataStyle;
        }

        public String getDataTag() {
            return this.dataTag;
        }

        public String getDataValue() {
            return this.dataValue;
        }

        public String getExtraCode() {
            return this.extraCode;
        }

        public String getExtraCode2() {
            return this.extraCode2;
        }

        public String getFullKey() {
            return this.fullKey;
        }

        public String getLastModifyDate() {
            return this.lastModifyDate;
        }

        public void setCatalogCode(String catalogCode) {
            this.catalogCode = catalogCode;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDataCode(String dataCode) {
            this.dataCode = dataCode;
        }

        public void setDataDesc(String dataDesc) {
            this.dataDesc = dataDesc;
        }

        public void setDataOrder(int dataOrder) {
            this.dataOrder = dataOrder;
        }

        public void setDataStyle(String dataStyle) {
            this.dataStyle = dataStyle;
        }

        public void setDataTag(String dataTag) {
            this.dataTag = dataTag;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public void setExtraCode(String extraCode) {
            this.extraCode = extraCode;
        }

        public void setExtraCode2(String extraCode2) {
            this.extraCode2 = extraCode2;
        }

        public void setFullKey(String fullKey) {
            this.fullKey = fullKey;
        }

        public void setLastModifyDate(String lastModifyDate) {
            this.lastModifyDate = lastModifyDate;
        }

    }

}
