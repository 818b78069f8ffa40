/*
 * Holds one published notice: its review fields, column, content, summary, thumbnail, author and
 * bookkeeping data. Every accessor is a direct read or write of a public field with no conversion,
 * so null, empty or malformed strings are kept as given. Int and long fields default to 0 when
 * never set, and String fields default to null.
 */
package com.dranolor.learn.model.first;

import java.io.Serializable;

public class NoticeBean implements Serializable {
    /**
     * checkLevel, checkOpinion, checkStatus and checkTime are all Strings, including the time, and
     * none of them is parsed here.
     */
    public String checkLevel ;
    public String checkOpinion ;
    public String checkStatus ;
    public String checkTime ;
    public String columnId ;
    public String columnName ;
    /**
     * content and summary are independent. Nothing ties one to the other or trims either.
     */
    public String content ;
    /**
     * createdate, updatedate and reportTime hold dates as text, in whatever format they were set
     * with.
     */
    public String createdate ;
    public String createuserName ;
    public String createuserid ;
    /**
     * An int code whose meaning is not defined in this class. An unset value reads as 0.
     */
    public int filetype ;
    public String id ;
    /**
     * A long, so it can hold values beyond the int range, such as 3000000000, that an int field
     * like filetype could not.
     */
    public long indexNo ;
    /**
     * isDelete and isShow are ints while isFocus is a String, so the first two are tested with ==
     * and isFocus with equals.
     */
    public int isDelete ;
    public String isFocus ;
    public int isShow ;
    public String jxstate ;
    public String recomId ;
    public String reportTime ;
    public String summary ;
    public String tenantId ;
    /**
     * Stored as given. Nothing here checks that it is non-empty.
     */
    public String thumbnail ;
    public String title ;
    public String updatedate ;
    public String updateuserid ;

    public String getCheckLevel() {
        return checkLevel;
    }

    public String getCheckOpinion() {
        return checkOpinion;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getCreateuserName() {
        return createuserName;
    }

    public String getCreateuserid() {
        return createuserid;
    }

    public int getFiletype() {
        return filetype;
    }

    public String getId() {
        return id;
    }

    /**
     * Callers that narrow the result to int lose values above Integer.MAX_VALUE. For example,
     * 3000000000L cast to int becomes -1294967296.
     */
    public long getIndexNo() {
        return indexNo;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public int getIsShow() {
        return isShow;
    }

    public String getJxstate() {
        return jxstate;
    }

    public String getRecomId() {
        return recomId;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedate() {
        return updatedate;
    }

    public String getUpdateuserid() {
        return updateuserid;
    }

    public void setCheckLevel(String checkLevel) {
        this.checkLevel = checkLevel;
    }

    public void setCheckOpinion(String checkOpinion) {
        this.checkOpinion = checkOpinion;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setCreateuserName(String createuserName) {
        this.createuserName = createuserName;
    }

    public void setCreateuserid(String createuserid) {
        this.createuserid = createuserid;
    }

    public void setFiletype(int filetype) {
        this.filetype = filetype;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexNo(long indexNo) {
        this.indexNo = indexNo;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setJxstate(String jxstate) {
        this.jxstate = jxstate;
    }

    public void setRecomId(String recomId) {
        this.recomId = recomId;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedate(String updatedate) {
        this.updatedate = updatedate;
    }

    public void setUpdateuserid(String updateuserid) {
        this.updateuserid = updateuserid;
    }
}
