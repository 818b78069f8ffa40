/*
 * A serializable result holding an int total and a list of three-field item records; total is not
 * derived from objList, which stays null until set.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class OffGoodsListBean implements Serializable {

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
     * Elements of objList are serialized with the outer bean, so this class must remain
     * Serializable.
     */
    public static class ObjListBean implements Serializable {

        public String goodsId;
        public String goodsName;
        public String photoId;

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

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }
}
