/*
 * Holds one on-demand record as plain data: scalar fields for its text, counts, prices and string
 * flags, plus a list of FilelistBean entries nested inside it. Every field is public and has a
 * matching getter and setter that only reads or writes that field, so callers can use either route
 * and no accessor checks, converts or copies anything. Both classes implement Serializable without
 * declaring serialVersionUID, so the JVM derives that ID from the class shape, and adding,
 * removing or retyping a field breaks reading instances written with the older shape.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every String and the list
 * null and every int 0 until something sets them; code reading a freshly built instance has to
 * allow for those defaults.
 */
public class OndemandDetailBean implements Serializable {



    /**
     * classid with classid1 and classname with classname1 are separate fields; no setter keeps an
     * id and its name in step, so callers must set both themselves.
     */
    public String classid;

    public String classid1;

    public String classname;

    public String classname1;

    /**
     * Counts such as this one are int, so a missing value reads as 0 rather than null and cannot
     * be told apart from a real zero.
     */
    public int collectionnum;

    public int commentnum;

    public String content;

    public String coverfilepath;

    public String createtime;

    /**
     * Prices are kept as String, so any arithmetic or comparison needs the caller to parse them
     * first, and a null or non-numeric value fails at that parse rather than here.
     */
    public String current_price;

    public String exitcount;

    public String exithour;

    public String expirationtime;

    /**
     * Serializing the outer bean also serializes each element of this list, which works because
     * FilelistBean implements Serializable too; an element type that did not would make
     * writeObject throw NotSerializableException.
     */
    public List<FilelistBean> filelist;

    public String id;

    /**
     * The is-prefixed fields are Strings, not booleans, so tests must use equals against the
     * expected text, since == compares references and calling equals on a null flag throws.
     */
    public String isaudit;

    public String isbuy;

    public String iscol;

    public String isdel;

    public String isfree;

    public String islive;

    public String isproject;

    public String isread;

    public String isshelves;

    public String isthumb;

    public String istranscord;

    public int looknum;

    public String ondemanduserid;

    public String ondemandusername;

    public String online;

    public String origin_price;

    /**
     * pageNum and pageSize appear both here and on each FilelistBean; the two sets are independent
     * fields, and setting one does not change the other.
     */
    public int pageNum;

    public int pageSize;

    public String rtmpurl;

    public String starttime;

    public int thumbnum;

    public String title;

    public String use_balance_set;

    public String use_integral_set;

    public String use_integral_value;

    public String use_membership_set;

    /**
     * Each accessor pair below only returns or assigns its public field, so writing the field
     * directly has exactly the same effect as calling the setter.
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

    public String getExpirationtime() {
        return expirationtime;
    }

    public void setExpirationtime(String expirationtime) {
        this.expirationtime = expirationtime;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * visible through this bean.
     */
    public List<FilelistBean> getFilelist() {
        return filelist;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so the caller and this bean share one
     * list afterwards; passing null leaves the field null.
     */
    public void setFilelist(List<FilelistBean> filelist) {
        this.filelist = filelist;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getLooknum() {
        return looknum;
    }

    public void setLooknum(int looknum) {
        this.looknum = looknum;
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

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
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

    public String getRtmpurl() {
        return rtmpurl;
    }

    public void setRtmpurl(String rtmpurl) {
        this.rtmpurl = rtmpurl;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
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

    /**
     * One entry of filelist, with its own file identifiers, url, counts, duration and a selection
     * flag; being static, an instance holds no reference to the enclosing bean and can be built
     * and serialized on its own.
     */
    public static class FilelistBean implements Serializable {

        public String isadapitve;
        public int collectionnum;
        public int commentnum;
        public String fileId;
        public String fileName;
        public String fileurl;
        public int looknum;
        public int pageNum;
        public int pageSize;
        public int thumbnum;
        public String videoduration;
        /**
         * The only field with an explicit initializer; false matches Java's default for boolean,
         * so the starting value is the same with or without it.
         */
        public boolean isSelect =false;

        public int getCollectionnum() {
            return collectionnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileurl() {
            return fileurl;
        }

        /**
         * By JavaBeans naming this getter exposes a property called isSelect, while setSelect
         * below belongs to a property called select, so tools that pair accessors by name see them
         * as two separate one-way properties.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        public String getIsadapitve() {
            return isadapitve;
        }

        public int getLooknum() {
            return looknum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public String getVideoduration() {
            return videoduration;
        }

        public void setCollectionnum(int collectionnum) {
            this.collectionnum = collectionnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public void setIsadapitve(String isadapitve) {
            this.isadapitve = isadapitve;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Writes the isSelect field that getIsSelect reads, so the pair round-trips when called
         * directly even though their names differ.
         */
        public void setSelect(boolean isSelect){
            this.isSelect = isSelect;
        }


        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }

        public void setVideoduration(String videoduration) {
            this.videoduration = videoduration;
        }


    }
}
