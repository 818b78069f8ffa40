/*
 * Pairs a count with a list of ObjListBean entries, each describing one item by id, name, price,
 * type, date text, photo id and a validity flag. The outer and nested classes are plain
 * Serializable holders with no validation.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable {

    /**
     * Nothing ties total to objList.size(): total can be 25 while objList holds 10 entries, or be
     * 0 while objList is null.
     */
    public int total;
    public List<ObjListBean> objList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }

    /**
     * Static nested, so instances are created and serialized without any ShopListBean instance.
     */
    public static class ObjListBean implements Serializable {

        public String dateStr;
        public String goodsId;
        public String goodsName;
        /**
         * A binary double, so sums drift: 0.1 plus 0.2 gives 0.30000000000000004, and totals need
         * rounding before display or comparison.
         */
        public double goodsPrice;
        public int goodsType;
        public boolean invalid;
        public String photoId;


        public String getDateStr() {
            return dateStr;
        }

        public void setDateStr(String dateStr) {
            this.dateStr = dateStr;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
