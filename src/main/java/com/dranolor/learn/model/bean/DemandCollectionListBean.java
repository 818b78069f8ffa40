/*
 * Holds one list-style result as plain data. An outer object carries an int total and a list of
 * records. Each record carries many text and count fields plus its own list of child records,
 * which have almost the same fields. Values go in through the public fields or the setters and
 * come out through the public fields or the getters. No method computes, validates or copies
 * anything, so a read returns exactly what was last stored. No call order is needed: unset object
 * fields read as null and unset ints as 0.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer container for one result. sumcount and the record list are set independently, and nothing
 * keeps sumcount equal to the list's size, so code that needs the real item count should use the
 * list's size() after a null check. No serialVersionUID is declared, so the runtime derives one
 * from the class structure. Adding, removing or retyping a field therefore makes earlier
 * serialized forms of this class unreadable.
 */
public class DemandCollectionListBean implements Serializable {

    /**
     * Plain int total that defaults to 0 when never set. A 0 here cannot tell an empty result
     * apart from a value that was never filled in.
     */
    public int sumcount;
    /**
     * Null until assigned. Serializing the outer object also serializes this list and each element
     * in it, which succeeds only if the list instance assigned here is itself serializable.
     */
    public List<OndemandcollectionlistBean> ondemandcollectionlist;

    /**
     * Returns the stored reference itself, not a copy. Adding to or removing from the returned
     * list changes this bean's contents, and a null return means no list was ever assigned.
     */
    public List<OndemandcollectionlistBean> getOndemandcollectionlist() {
        return ondemandcollectionlist;
    }

    /**
     * Returns the raw stored count with no fallback to the list size. For example, with sumcount
     * set to 12 and a 10-item list, this still returns 12.
     */
    public int getSumcount() {
        return sumcount;
    }

    /**
     * Keeps the caller's list by reference. Later changes the caller makes to that list show
     * through getOndemandcollectionlist, and passing null clears the field.
     */
    public void setOndemandcollectionlist(List<OndemandcollectionlistBean> ondemandcollectionlist) {
        this.ondemandcollectionlist = ondemandcollectionlist;
    }

    /**
     * Accepts any int unchanged, including negatives, since no range check is made.
     */
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * Static nested type for one entry of the outer list, so it can be created and serialized
     * without an outer instance. Each field is public and also has a getter and setter, and writes
     * through either path hit the same field. The six count fields are int and default to 0. Every
     * other scalar is a String defaulting to null, so callers compare or parse text rather than
     * test booleans or do arithmetic directly.
     */
    public static class OndemandcollectionlistBean implements Serializable{

        /**
         * classid, classid1, classname and classname1 are four independent fields. No method ties
         * an id to a name, so setting one leaves the others unchanged.
         */
        public String classid;
        public String classid1;
        public String classname;
        public String classname1;
        /**
         * collectionnum and commentnum are ints, so an absent value reads as 0 and looks the same
         * as a real zero.
         */
        public int collectionnum;
        public int commentnum;
        public String content;
        public String coverfilepath;
        public String createtime;
        /**
         * current_price and origin_price are stored as text, so they must be parsed before
         * comparing by value. Compared as strings, "10" sorts before "9.90" because '1' precedes
         * '9'.
         */
        public String current_price;
        /**
         * exitcount and exithour are Strings, unlike the int counters, so any numeric use needs a
         * null check and parsing by the caller.
         */
        public String exitcount;
        public String exithour;
        public String fileId;
        public String fileName;
        public String id;
        /**
         * The fields from here through istranscord are Strings, not booleans. Callers must match
         * exact text with equals, since no method here maps them to true or false. Names such as
         * isadapitve and istranscord are used as written, and each accessor repeats that spelling.
         */
        public String isadapitve;
        public String isaudit;
        public String isbuy;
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
        public String listtype;
        /**
         * looknum is an int counter with the same 0-when-absent rule as the other ints.
         */
        public int looknum;
        public String ondemandid;
        public String ondemanduserid;
        public String ondemandusername;
        public String origin_price;
        /**
         * pageNum and pageSize sit on each record and are separate from the outer sumcount.
         * Nothing here uses them to slice or bound ondemandcollectionlist.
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
        /**
         * videoduration is kept as text, and no conversion to a numeric duration happens in this
         * class.
         */
        public String videoduration;
        /**
         * Child records of the nested type declared below. That type's own filelist is a String,
         * so the nesting stops one level down.
         */
        public List<FilelistBean> filelist;

        public String getClassid() {
            return classid;
        }

        public String getClassid1() {
            return classid1;
        }

        public String getClassname() {
            return classname;
        }

        public String getClassname1() {
            return classname1;
        }

        /**
         * Returns 0 when the count was never set.
         */
        public int getCollectionnum() {
            return collectionnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public String getContent() {
            return content;
        }

        public String getCoverfilepath() {
            return coverfilepath;
        }

        public String getCreatetime() {
            return createtime;
        }

        /**
         * Returns the price text as stored, or null when unset. No formatting or parsing happens
         * here.
         */
        public String getCurrent_price() {
            return current_price;
        }

        public String getExitcount() {
            return exitcount;
        }

        public String getExithour() {
            return exithour;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getId() {
            return id;
        }

        /**
         * The getter name keeps the field's spelling exactly, as every accessor in this type does.
         */
        public String getIsadapitve() {
            return isadapitve;
        }

        public String getIsaudit() {
            return isaudit;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public String getIsclick() {
            return isclick;
        }

        public String getIscol() {
            return iscol;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getIsfree() {
            return isfree;
        }

        public String getIslive() {
            return islive;
        }

        public String getIsproject() {
            return isproject;
        }

        public String getIsread() {
            return isread;
        }

        public String getIsshelves() {
            return isshelves;
        }

        public String getIsthumb() {
            return isthumb;
        }

        public String getIstranscord() {
            return istranscord;
        }

        public String getListtype() {
            return listtype;
        }

        /**
         * Returns the stored int directly, or 0 if never set.
         */
        public int getLooknum() {
            return looknum;
        }

        public String getOndemandid() {
            return ondemandid;
        }

        public String getOndemanduserid() {
            return ondemanduserid;
        }

        public String getOndemandusername() {
            return ondemandusername;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        /**
         * Returns the stored int, or 0 when unset. Nothing here fixes whether page numbering
         * starts at 0 or 1.
         */
        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getParentid() {
            return parentid;
        }

        public String getProjectid() {
            return projectid;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public String getSn() {
            return sn;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public String getTitle() {
            return title;
        }

        public String getUse_balance_set() {
            return use_balance_set;
        }

        public String getUse_integral_set() {
            return use_integral_set;
        }

        public String getUse_integral_value() {
            return use_integral_value;
        }

        public String getUse_membership_set() {
            return use_membership_set;
        }

        public String getUserid() {
            return userid;
        }

        public String getVideoduration() {
            return videoduration;
        }

        /**
         * Returns the live list reference, not a copy. Mutations by the caller change this record,
         * and null means none was assigned.
         */
        public List<FilelistBean> getFilelist() {
            return filelist;
        }

        /**
         * Every setter from here on assigns its argument directly, with no trimming, validation or
         * copying. The String and List setters accept null.
         */
        public void setClassid(String classid) {
            this.classid = classid;
        }

        public void setClassid1(String classid1) {
            this.classid1 = classid1;
        }

        public void setClassname(String classname) {
            this.classname = classname;
        }

        public void setClassname1(String classname1) {
            this.classname1 = classname1;
        }

        /**
         * The int setters accept any value, including negatives, with no bound checks.
         */
        public void setCollectionnum(int collectionnum) {
            this.collectionnum = collectionnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCoverfilepath(String coverfilepath) {
            this.coverfilepath = coverfilepath;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        /**
         * Stores the price text as given. A non-numeric value such as "abc" is kept unchanged and
         * only fails later if a caller parses it.
         */
        public void setCurrent_price(String current_price) {
            this.current_price = current_price;
        }

        public void setExitcount(String exitcount) {
            this.exitcount = exitcount;
        }

        public void setExithour(String exithour) {
            this.exithour = exithour;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsadapitve(String isadapitve) {
            this.isadapitve = isadapitve;
        }

        public void setIsaudit(String isaudit) {
            this.isaudit = isaudit;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public void setIsclick(String isclick) {
            this.isclick = isclick;
        }

        public void setIscol(String iscol) {
            this.iscol = iscol;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setIsfree(String isfree) {
            this.isfree = isfree;
        }

        public void setIslive(String islive) {
            this.islive = islive;
        }

        public void setIsproject(String isproject) {
            this.isproject = isproject;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public void setIsshelves(String isshelves) {
            this.isshelves = isshelves;
        }

        public void setIsthumb(String isthumb) {
            this.isthumb = isthumb;
        }

        public void setIstranscord(String istranscord) {
            this.istranscord = istranscord;
        }

        public void setListtype(String listtype) {
            this.listtype = listtype;
        }

        /**
         * Overwrites the count rather than adding to it. Incrementing needs a getLooknum() + 1
         * round trip by the caller, which is not atomic across threads.
         */
        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public void setOndemandid(String ondemandid) {
            this.ondemandid = ondemandid;
        }

        public void setOndemanduserid(String ondemanduserid) {
            this.ondemanduserid = ondemanduserid;
        }

        public void setOndemandusername(String ondemandusername) {
            this.ondemandusername = ondemandusername;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        /**
         * Accepts 0 or negative values unchanged, and nothing here checks them against the list
         * size.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        public void setRtmpurl(String rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUse_balance_set(String use_balance_set) {
            this.use_balance_set = use_balance_set;
        }

        public void setUse_integral_set(String use_integral_set) {
            this.use_integral_set = use_integral_set;
        }

        public void setUse_integral_value(String use_integral_value) {
            this.use_integral_value = use_integral_value;
        }

        public void setUse_membership_set(String use_membership_set) {
            this.use_membership_set = use_membership_set;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setVideoduration(String videoduration) {
            this.videoduration = videoduration;
        }

        /**
         * Stores the caller's list by reference, so both sides share one list afterward.
         */
        public void setFilelist(List<FilelistBean> filelist) {
            this.filelist = filelist;
        }

        /**
         * Static nested type for one child record. It has the same scalar fields as the enclosing
         * record, plus filelist typed as String instead of List<FilelistBean>. So the data is at
         * most three levels deep: outer result, records, then these children. No method here
         * copies values between the two types, so any conversion must go field by field.
         */
        public static class FilelistBean implements Serializable{

            public String classid;
            public String classid1;
            public String classname;
            public String classname1;
            public int collectionnum;
            public int commentnum;
            public String content;
            public String coverfilepath;
            public String createtime;
            public String current_price;
            public String exitcount;
            public String exithour;
            public String fileId;
            public String fileName;
            /**
             * This filelist is plain text, while the enclosing record's filelist has the same name
             * but is a List. Code handling both levels must treat the two types differently.
             */
            public String filelist;
            public String id;
            public String isadapitve;
            public String isaudit;
            public String isbuy;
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
            public String listtype;
            public int looknum;
            public String ondemandid;
            public String ondemanduserid;
            public String ondemandusername;
            public String origin_price;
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

            public String getClassid() {
                return classid;
            }

            public String getClassid1() {
                return classid1;
            }

            public String getClassname() {
                return classname;
            }

            public String getClassname1() {
                return classname1;
            }

            /**
             * Returns the stored int, or 0 when never set, like every int getter in this type.
             */
            public int getCollectionnum() {
                return collectionnum;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public String getContent() {
                return content;
            }

            public String getCoverfilepath() {
                return coverfilepath;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getCurrent_price() {
                return current_price;
            }

            public String getExitcount() {
                return exitcount;
            }

            public String getExithour() {
                return exithour;
            }

            public String getFileId() {
                return fileId;
            }

            public String getFileName() {
                return fileName;
            }

            /**
             * Returns the String filelist, which is not a child list. It is null when unset.
             */
            public String getFilelist() {
                return filelist;
            }

            public String getId() {
                return id;
            }

            public String getIsadapitve() {
                return isadapitve;
            }

            public String getIsaudit() {
                return isaudit;
            }

            public String getIsbuy() {
                return isbuy;
            }

            public String getIsclick() {
                return isclick;
            }

            public String getIscol() {
                return iscol;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsfree() {
                return isfree;
            }

            public String getIslive() {
                return islive;
            }

            public String getIsproject() {
                return isproject;
            }

            public String getIsread() {
                return isread;
            }

            public String getIsshelves() {
                return isshelves;
            }

            public String getIsthumb() {
                return isthumb;
            }

            public String getIstranscord() {
                return istranscord;
            }

            public String getListtype() {
                return listtype;
            }

            /**
             * Returns the stored count directly, with 0 meaning either zero or never set.
             */
            public int getLooknum() {
                return looknum;
            }

            public String getOndemandid() {
                return ondemandid;
            }

            public String getOndemanduserid() {
                return ondemanduserid;
            }

            public String getOndemandusername() {
                return ondemandusername;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            /**
             * Returns 0 when unset. Nothing links this value to any list size.
             */
            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getParentid() {
                return parentid;
            }

            public String getProjectid() {
                return projectid;
            }

            public String getRtmpurl() {
                return rtmpurl;
            }

            public String getSn() {
                return sn;
            }

            public int getThumbnum() {
                return thumbnum;
            }

            public String getTitle() {
                return title;
            }

            public String getUse_balance_set() {
                return use_balance_set;
            }

            public String getUse_integral_set() {
                return use_integral_set;
            }

            public String getUse_integral_value() {
                return use_integral_value;
            }

            public String getUse_membership_set() {
                return use_membership_set;
            }

            public String getUserid() {
                return userid;
            }

            public String getVideoduration() {
                return videoduration;
            }

            /**
             * Every setter in this nested type assigns directly, with no validation, trimming or
             * copying. Null is accepted for each String.
             */
            public void setClassid(String classid) {
                this.classid = classid;
            }

            public void setClassid1(String classid1) {
                this.classid1 = classid1;
            }

            public void setClassname(String classname) {
                this.classname = classname;
            }

            public void setClassname1(String classname1) {
                this.classname1 = classname1;
            }

            public void setCollectionnum(int collectionnum) {
                this.collectionnum = collectionnum;
            }

            public void setCommentnum(int commentnum) {
                this.commentnum = commentnum;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCoverfilepath(String coverfilepath) {
                this.coverfilepath = coverfilepath;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setCurrent_price(String current_price) {
                this.current_price = current_price;
            }

            public void setExitcount(String exitcount) {
                this.exitcount = exitcount;
            }

            public void setExithour(String exithour) {
                this.exithour = exithour;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            /**
             * Takes a String, unlike the enclosing record's setFilelist, which takes a List.
             * Passing a list value here does not compile.
             */
            public void setFilelist(String filelist) {
                this.filelist = filelist;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsadapitve(String isadapitve) {
                this.isadapitve = isadapitve;
            }

            public void setIsaudit(String isaudit) {
                this.isaudit = isaudit;
            }

            public void setIsbuy(String isbuy) {
                this.isbuy = isbuy;
            }

            public void setIsclick(String isclick) {
                this.isclick = isclick;
            }

            public void setIscol(String iscol) {
                this.iscol = iscol;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsfree(String isfree) {
                this.isfree = isfree;
            }

            public void setIslive(String islive) {
                this.islive = islive;
            }

            public void setIsproject(String isproject) {
                this.isproject = isproject;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public void setIsshelves(String isshelves) {
                this.isshelves = isshelves;
            }

            public void setIsthumb(String isthumb) {
                this.isthumb = isthumb;
            }

            public void setIstranscord(String istranscord) {
                this.istranscord = istranscord;
            }

            public void setListtype(String listtype) {
                this.listtype = listtype;
            }

            /**
             * Replaces the count rather than adding to it, so a caller increment is a
             * read-then-write.
             */
            public void setLooknum(int looknum) {
                this.looknum = looknum;
            }

            public void setOndemandid(String ondemandid) {
                this.ondemandid = ondemandid;
            }

            public void setOndemanduserid(String ondemanduserid) {
                this.ondemanduserid = ondemanduserid;
            }

            public void setOndemandusername(String ondemandusername) {
                this.ondemandusername = ondemandusername;
            }

            public void setOrigin_price(String origin_price) {
                this.origin_price = origin_price;
            }

            /**
             * Stores any int unchanged, including 0 and negatives.
             */
            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setParentid(String parentid) {
                this.parentid = parentid;
            }

            public void setProjectid(String projectid) {
                this.projectid = projectid;
            }

            public void setRtmpurl(String rtmpurl) {
                this.rtmpurl = rtmpurl;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * Replaces the stored count with the given int, and no range check is made.
             */
            public void setThumbnum(int thumbnum) {
                this.thumbnum = thumbnum;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUse_balance_set(String use_balance_set) {
                this.use_balance_set = use_balance_set;
            }

            public void setUse_integral_set(String use_integral_set) {
                this.use_integral_set = use_integral_set;
            }

            public void setUse_integral_value(String use_integral_value) {
                this.use_integral_value = use_integral_value;
            }

            public void setUse_membership_set(String use_membership_set) {
                this.use_membership_set = use_membership_set;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            /**
             * Stores the text as given, with no parsing or unit conversion.
             */
            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }
        }
    }
}
