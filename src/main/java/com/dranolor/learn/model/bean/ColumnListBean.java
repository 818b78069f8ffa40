/*
 * Wraps a list of ColumnList records, each a flat set of String properties with one getter and one
 * setter per field. Every field is a String, including numeric-looking ones such as indexNo and
 * level, so callers must parse before ordering, comparing or doing arithmetic. Flags such as
 * isDisable are text, not booleans. Fields are public as well as wrapped by accessors, setters
 * store values unchanged, and both classes implement Serializable.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the fields. Changing the field set of
 * this class or of ColumnList breaks reading of previously serialized copies.
 */
public class ColumnListBean implements Serializable{

    /**
     * Starts as null. setColumnList stores the given reference, so later changes to that list show
     * through getColumnList.
     */
    public List<ColumnList> columnList;

    public List<ColumnList> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<ColumnList> columnList) {
        this.columnList = columnList;
    }

    /**
     * Because it is static, an entry can be built and serialized without an outer ColumnListBean
     * instance. Every field defaults to null.
     */
    public static class ColumnList implements Serializable{
        public String columnCover;
        public String columnIcon;
        public String columnName;
        public String columnType;
        public String columnTypes;
        public String contentContentPageTemplate;
        public String contentDescribe;
        public String contentHomeTemplate;
        public String contentKeyword;
        public String contentListPageTemplate;
        public String contentTitle;
        public String createDate;
        public String createUserid;
        public String currency;
        public String formName;
        public String id;
        /**
         * As a String, indexNo sorts as text: "10" comes before "9" in String order. Numeric
         * ordering needs Integer.parseInt first, which throws NumberFormatException on null or on
         * text that is not a whole number.
         */
        public String indexNo;
        public String isColumnHtml;
        public String isContentHtml;
        /**
         * isDisable and the other is-prefixed fields hold text, and nothing in this class defines
         * which values count as true.
         */
        public String isDisable;
        public String isDisplayNavigation;
        public String isForm;
        public String jxstate;
        public String level;
        /**
         * parentId and id are both Strings. To link children to parents, compare them with equals,
         * because two String objects with the same text are not generally ==.
         */
        public String parentId;
        public String resources;
        public String singlePageTemplate;
        public String tenantId;
        public String tid;
        public String typeSupp;
        public String workflow;

        public String getColumnCover() {
            return columnCover;
        }

        public void setColumnCover(String columnCover) {
            this.columnCover = columnCover;
        }

        public String getColumnIcon() {
            return columnIcon;
        }

        public void setColumnIcon(String columnIcon) {
            this.columnIcon = columnIcon;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public String getColumnType() {
            return columnType;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public String getColumnTypes() {
            return columnTypes;
        }

        public void setColumnTypes(String columnTypes) {
            this.columnTypes = columnTypes;
        }

        public String getContentContentPageTemplate() {
            return contentContentPageTemplate;
        }

        public void setContentContentPageTemplate(String contentContentPageTemplate) {
            this.contentContentPageTemplate = contentContentPageTemplate;
        }

        public String getContentDescribe() {
            return contentDescribe;
        }

        public void setContentDescribe(String contentDescribe) {
            this.contentDescribe = contentDescribe;
        }

        public String getContentHomeTemplate() {
            return contentHomeTemplate;
        }

        public void setContentHomeTemplate(String contentHomeTemplate) {
            this.contentHomeTemplate = contentHomeTemplate;
        }

        public String getContentKeyword() {
            return contentKeyword;
        }

        public void setContentKeyword(String contentKeyword) {
            this.contentKeyword = contentKeyword;
        }

        public String getContentListPageTemplate() {
            return contentListPageTemplate;
        }

        public void setContentListPageTemplate(String contentListPageTemplate) {
            this.contentListPageTemplate = contentListPageTemplate;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public void setContentTitle(String contentTitle) {
            this.contentTitle = contentTitle;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(String createUserid) {
            this.createUserid = createUserid;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the raw text, which is null when unset, so check for null before parsing.
         */
        public String getIndexNo() {
            return indexNo;
        }

        public void setIndexNo(String indexNo) {
            this.indexNo = indexNo;
        }

        public String getIsColumnHtml() {
            return isColumnHtml;
        }

        public void setIsColumnHtml(String isColumnHtml) {
            this.isColumnHtml = isColumnHtml;
        }

        public String getIsContentHtml() {
            return isContentHtml;
        }

        public void setIsContentHtml(String isContentHtml) {
            this.isContentHtml = isContentHtml;
        }

        public String getIsDisable() {
            return isDisable;
        }

        public void setIsDisable(String isDisable) {
            this.isDisable = isDisable;
        }

        public String getIsDisplayNavigation() {
            return isDisplayNavigation;
        }

        public void setIsDisplayNavigation(String isDisplayNavigation) {
            this.isDisplayNavigation = isDisplayNavigation;
        }

        public String getIsForm() {
            return isForm;
        }

        public void setIsForm(String isForm) {
            this.isForm = isForm;
        }

        public String getJxstate() {
            return jxstate;
        }

        public void setJxstate(String jxstate) {
            this.jxstate = jxstate;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getResources() {
            return resources;
        }

        public void setResources(String resources) {
            this.resources = resources;
        }

        public String getSinglePageTemplate() {
            return singlePageTemplate;
        }

        public void setSinglePageTemplate(String singlePageTemplate) {
            this.singlePageTemplate = singlePageTemplate;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

        public String getTypeSupp() {
            return typeSupp;
        }

        public void setTypeSupp(String typeSupp) {
            this.typeSupp = typeSupp;
        }

        public String getWorkflow() {
            return workflow;
        }

        /**
         * Like every setter in this class, it stores the value with no validation and no side
         * effects.
         */
        public void setWorkflow(String workflow) {
            this.workflow = workflow;
        }
    }
}
