/*
 * Carries a list of on-demand entries: the outer class only wraps a List of ProjectlistBean, and
 * each ProjectlistBean is a flat record whose public fields have getters and setters that just
 * read or write them. An entry combines the item-level fields found on OndemandDetailBean with the
 * per-file fields found on its FilelistBean, and adds identifiers of its own, so one entry can
 * describe an item and a file at once. Both classes implement Serializable with no
 * serialVersionUID, so the JVM computes the ID from the class shape and any field change alters
 * it.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no constructor declared, a new instance has projectlist null until set, so callers
 * iterating it need a null check before the loop.
 */
public class OndemandForListBean implements Serializable {

    /**
     * Serializing this wrapper writes each ProjectlistBean in the list, which succeeds because
     * that class also implements Serializable.
     */
    public List<ProjectlistBean> projectlist;


    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<ProjectlistBean> getProjectlist() {
        return projectlist;
    }

    /**
     * Stores the given reference as is; the caller and this bean then share one list, and null is
     * accepted and kept.
     */
    public void setProjectlist(List<ProjectlistBean> projectlist) {
        this.projectlist = projectlist;
    }

    /**
     * Being static nested, an entry keeps no link to the wrapper that listed it and can be passed
     * or serialized alone; every String starts null and every int 0 until set.
     */
    public static class ProjectlistBean implements Serializable {

        /**
         * Initialised to false, which is also Java's default for boolean, so the initializer does
         * not change the starting value.
         */
        public boolean isSelect = false;

        /**
         * Field names and types from here up to filelist mirror OndemandDetailBean except where
         * noted below, so code copying values between the two can go field by field.
         */
        public String classid;
        public String classid1;
        public String classname;
        public String classname1;
        /**
         * Counts are int, so an absent count reads as 0 and is indistinguishable from an actual
         * zero.
         */
        public int collectionnum;
        public int commentnum;
        public String content;
        public String coverfilepath;
        public String createtime;
        /**
         * Prices stay as String; parsing to a number is left to whoever uses them, and fails there
         * on null or non-numeric text.
         */
        public String current_price;
        public String exitcount;
        public String exithour;
        /**
         * fileId, fileName, fileurl, isadapitve and videoduration have the same names and types as
         * on OndemandDetailBean.FilelistBean, so a single entry holds the data that the detail
         * bean splits between itself and one list element.
         */
        public String fileId;
        public String fileName;
        /**
         * Unlike OndemandDetailBean, where filelist is a List of FilelistBean, here it is a single
         * String, so values cannot be assigned between the two fields without conversion.
         */
        public String filelist;
        public String fileurl;
        public String id;
        public String isadapitve;
        public String isaudit;
        public String isbuy;
        /**
         * The is-prefixed flags are Strings, so checks need equals against the expected text, with
         * the receiver chosen so that a null flag does not throw.
         */
        public String isclick;
        public String iscol;
        public String isdel;
        public String isfree;
        public String islive;
        public String isproject;
        public String isread;
        public String isshelves;
        public String isthumb;
        public String istranscord;
        /**
         * listtype, ondemandid, parentid, projectid, sn and userid, along with isclick above,
         * exist only on this entry, while OndemandDetailBean's expirationtime, online and
         * starttime are absent here, so a copy between the two leaves those unset.
         */
        public String listtype;
        public int looknum;
        public String ondemandid;
        public String ondemanduserid;
        public String ondemandusername;
        public String origin_price;
        /**
         * pageNum and pageSize are plain per-entry ints with no logic behind them; nothing in this
         * class uses them to slice projectlist.
         */
        public int pageNum;
        public int pageSize;
        public String parentid;
        public String projectid;
        public String rtmpurl;
        public String sn;
        public int thumbnum;
        public String title;
        public String use_balance_set;
        public String use_integral_set;
        public String use_integral_value;
        public String use_membership_set;
        public String userid;
        public String videoduration;

        /**
         * Every accessor pair below only returns or assigns its public field, so a direct field
         * write and a setter call have identical effects.
         */
        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getClassid1() {
            return classid1;
        }

        public void setClassid1(String classid1) {
            this.classid1 = classid1;
        }

        public String getClassname() {
            return classname;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public String getClassname1() {
            return classname1;
        }

        public void setClassname1(String classname1) {
            this.classname1 = classname1;
        }

        public int getCollectionnum() {
            return collectionnum;
        }

        public void setCollectionnum(int collectionnum) {
            this.collectionnum = collectionnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverfilepath() {
            return coverfilepath;
        }

        public void setCoverfilepath(String coverfilepath) {
            this.coverfilepath = coverfilepath;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getCurrent_price() {
            return current_price;
        }

        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public String getExitcount() {
            return exitcount;
        }

        public void setExitcount(String exitcount) {
            this.exitcount = exitcount;
        }

        public String getExithour() {
            return exithour;
        }

        public void setExithour(String exithour) {
            this.exithour = exithour;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Returns the raw String form of filelist; no parsing into file entries happens here.
         */
        public String getFilelist() {
            return filelist;
        }

        public void setFilelist(String filelist) {
            this.filelist = filelist;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIsadapitve() {
            return isadapitve;
        }

        public void setIsadapitve(String isadapitve) {
            this.isadapitve = isadapitve;
        }

        public String getIsaudit() {
            return isaudit;
        }

        public void setIsaudit(String isaudit) {
            this.isaudit = isaudit;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public String getIsclick() {
            return isclick;
        }

        public void setIsclick(String isclick) {
            this.isclick = isclick;
        }

        public String getIscol() {
            return iscol;
        }

        public void setIscol(String iscol) {
            this.iscol = iscol;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getIsfree() {
            return isfree;
        }

        public void setIsfree(String isfree) {
            this.isfree = isfree;
        }

        public String getIslive() {
            return islive;
        }

        public void setIslive(String islive) {
            this.islive = islive;
        }

        public String getIsproject() {
            return isproject;
        }

        public void setIsproject(String isproject) {
            this.isproject = isproject;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getIsshelves() {
            return isshelves;
        }

        public void setIsshelves(String isshelves) {
            this.isshelves = isshelves;
        }

        public String getIsthumb() {
            return isthumb;
        }

        public void setIsthumb(String isthumb) {
            this.isthumb = isthumb;
        }

        public String getIstranscord() {
            return istranscord;
        }

        public void setIstranscord(String istranscord) {
            this.istranscord = istranscord;
        }

        public String getListtype() {
            return listtype;
        }

        public void setListtype(String listtype) {
            this.listtype = listtype;
        }

        public int getLooknum() {
            return looknum;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public String getOndemandid() {
            return ondemandid;
        }

        public void setOndemandid(String ondemandid) {
            this.ondemandid = ondemandid;
        }

        public String getOndemanduserid() {
            return ondemanduserid;
        }

        public void setOndemanduserid(String ondemanduserid) {
            this.ondemanduserid = ondemanduserid;
        }

        public String getOndemandusername() {
            return ondemandusername;
        }

        public void setOndemandusername(String ondemandusername) {
            this.ondemandusername = ondemandusername;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getProjectid() {
            return projectid;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public void setRtmpurl(String rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUse_balance_set() {
            return use_balance_set;
        }

        public void setUse_balance_set(String use_balance_set) {
            this.use_balance_set = use_balance_set;
        }

        public String getUse_integral_set() {
            return use_integral_set;
        }

        public void setUse_integral_set(String use_integral_set) {
            this.use_integral_set = use_integral_set;
        }

        public String getUse_integral_value() {
            return use_integral_value;
        }

        public void setUse_integral_value(String use_integral_value) {
            this.use_integral_value = use_integral_value;
        }

        public String getUse_membership_set() {
            return use_membership_set;
        }

        public void setUse_membership_set(String use_membership_set) {
            this.use_membership_set = use_membership_set;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideoduration() {
            return videoduration;
        }

        public void setVideoduration(String videoduration) {
            this.videoduration = videoduration;
        }


        /**
         * Writes isSelect, which isSelect() below reads; together they form a JavaBeans boolean
         * property named select, unlike OndemandDetailBean.FilelistBean, whose getter is
         * getIsSelect.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
        /**
         * Returns false for an entry never passed to setSelect, because of the field's initial
         * value.
         */
        public  boolean isSelect() {
            return isSelect;
        }
    }
}
