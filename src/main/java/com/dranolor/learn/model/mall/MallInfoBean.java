/*
 * Describes one goods entry for a list. It implements MultiItemEntity so that a multi-type list
 * adapter can pick the row layout from getItemType. All other members are plain accessors.
 */
package com.dranolor.learn.model.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class MallInfoBean implements Serializable, MultiItemEntity {

    public String goodsId;
    public String goodsName;
    /**
     * A double, so sums of prices can pick up binary rounding error; format it before showing.
     */
    public double goodsPrice;
    public String goodsType;
    /**
     * Defaults to 0 when not set, and that 0 then also becomes the item type.
     */
    public int listType;
    /**
     * Kept as a String rather than a number.
     */
    public String orderCount;
    public String photoId;
    public int type;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    /**
     * Returns listType, not type, so the row layout follows listType; getItemType and getListType
     * always give the same value.
     */
    @Override
    public int getItemType() {
        return listType;
    }

    public int getListType() {
        return listType;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public String getPhotoId() {
        return photoId;
    }

    public int getType() {
        return type;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
