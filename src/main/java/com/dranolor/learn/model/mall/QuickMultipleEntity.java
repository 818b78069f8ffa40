/*
 * Wraps any object as a list item with an item type and a span size, so one adapter can mix GRID
 * and LIST rows. getItemType returns itemType.
 */
package com.dranolor.learn.model.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class QuickMultipleEntity  implements MultiItemEntity, Serializable {
    public final static int GRID = 0;
    public final static int LIST = 1;
    /**
     * Grid items take one span unit and list items take two; for example, with a 2-column grid a
     * LIST row fills the width while two GRID items sit side by side.
     */
    public final static int GRID_SPAN_SIZE = 1;
    public final static int LIST_SPAN_SIZE = 2;
    public int itemType;
    public int spanSize;
    /**
     * Typed as Object, so readers must cast it back to whatever type they stored.
     */
    public Object bean;

    /**
     * Leaves bean null; set it later with setBean before anything reads it.
     */
    public QuickMultipleEntity(int itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }

    public QuickMultipleEntity(int itemType, int spanSize, Object bean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.bean = bean;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }
}
