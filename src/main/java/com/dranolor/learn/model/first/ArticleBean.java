/*
 * Holds one display column entry: its name, model, behavior, effect and order, plus creation and
 * update bookkeeping. Each accessor reads or writes its public field directly, with no parsing or
 * validation, so every value stays as it was set.
 */
package com.dranolor.learn.model.first;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    public String behavior ;
    public String columnModel ;
    public String columnName ;
    /**
     * createDate and updateDate are raw strings, and nothing in this class parses them.
     */
    public String createDate ;
    public String creator ;
    /**
     * isDelete is an int, so an unset value reads as 0, while isValid is a String that starts as
     * null. Each must be tested in its own type.
     */
    public int isDelete ;
    public String isValid ;
    public String publishId ;
    public String showEffect ;
    /**
     * showOrder is a String, so sorting by it compares text. For example, "10" sorts before "9"
     * unless the values are converted to numbers first.
     */
    public String showOrder ;
    public String updateDate ;
    public String updator ;

    public String getBehavior() {
        return behavior;
    }

    public String getColumnModel() {
        return columnModel;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreator() {
        return creator;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getIsValid() {
        return isValid;
    }

    public String getPublishId() {
        return publishId;
    }

    public String getShowEffect() {
        return showEffect;
    }

    /**
     * Returns the raw order text, which is null when never set.
     */
    public String getShowOrder() {
        return showOrder;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUpdator() {
        return updator;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    public void setColumnModel(String columnModel) {
        this.columnModel = columnModel;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public void setShowEffect(String showEffect) {
        this.showEffect = showEffect;
    }

    public void setShowOrder(String showOrder) {
        this.showOrder = showOrder;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }
}
