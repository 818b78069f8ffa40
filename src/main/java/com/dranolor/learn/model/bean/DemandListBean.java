/*
 * Holds a paged listing result as plain data: a total count plus a list of item records, where
 * each item record can carry its own list of file records. The three types are nested holders with
 * public fields and matching getters and setters, so callers can read or write the same state
 * either directly or through the accessors, with the same effect. No method validates, copies or
 * derives anything; every value is stored exactly as given, and unset fields keep Java defaults
 * (0, false or null). All three types implement Serializable, so a whole object graph can be
 * written with Java serialization as long as every runtime value in it is serializable.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder; with no serialVersionUID declared, Java derives one from the class shape, so
 * adding, removing or retyping a field makes earlier serialized instances fail to deserialize with
 * InvalidClassException.
 */
public class DemandListBean implements Serializable {

    /**
     * Total count held independently of the list below; nothing keeps it equal to
     * ondemandlist.size(), so a sumcount of 40 alongside a list of 10 items is a valid state, and
     * an instance that was never set reports 0.
     */
    public int sumcount;
    /**
     * Null until set, since there is no initializer; callers iterating it must check for null, and
     * an empty list and a null list are distinct states this class does not normalize.
     */
    public List<OndemandlistBean> ondemandlist;

    /**
     * Returns the stored reference itself, so adding or removing elements through the result
     * changes this holder's list too.
     */
    public List<OndemandlistBean> getOndemandlist() {
        return ondemandlist;
    }

    public int getSumcount() {
        return sumcount;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to that list
     * show up here; passing null puts the field back to its unset state.
     */
    public void setOndemandlist(List<OndemandlistBean> ondemandlist) {
        this.ondemandlist = ondemandlist;
    }

    /**
     * Accepts any int, including negative values, with no check against the list size.
     */
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * Static nested class, so instances are created without an enclosing DemandListBean; being
     * Serializable on its own, a single item can also be serialized apart from the list.
     */
    public static class OndemandlistBean implements Serializable {

        /**
         * Identifier-like and flag-like values in this class are kept as String rather than
         * numeric or boolean types, so comparisons must be done on text, for example equals on the
         * exact string, and a null field means the value was never set.
         */
        public String classid;
        public String classid1;
        public String classname;
        public String classname1;
        public int collectionnum;
        public int commentnum;
        public String content;
        public String coverfilepath;
        public String createtime;
        /**
         * Prices are held as text; arithmetic on them requires the caller to parse, and a null or
         * non-numeric string must be handled at that point because nothing here converts or checks
         * it.
         */
        public String current_price;
        public String exitcount;
        public String exithour;
        public String expirationtime;
        /**
         * Fields typed Object accept any value; a reader must test with instanceof or cast before
         * use, and serializing the enclosing item throws NotSerializableException if the stored
         * value is not serializable.
         */
        public Object fileId;
        public Object fileName;
        public String id;
        public Object isadapitve;
        public String isaudit;
        public String isbuy;
        public Object isclick;
        public String iscol;
        public String isdel;
        public String isfree;
        public String islive;
        public String isproject;
        public String isread;
        public String isshelves;
        public String isthumb;
        public String istranscord;
        public Object listtype;
        /**
         * Counters typed int default to 0 when never set, so a real 0 cannot be told apart from a
         * missing value.
         */
        public int looknum;
        public Object ondemandid;
        public String ondemanduserid;
        public Object ondemandusername;
        public String online;
        public String origin_price;
        /**
         * Paging values are plain ints on each item; nothing here relates them to the item's
         * position in the outer list or to sumcount.
         */
        public int pageNum;
        public int pageSize;
        public Object parentid;
        public String  photo;
        public Object projectid;
        public String rtmpstreamname;
        public Object rtmpurl;
        public String starttime;
        public int thumbnum;
        public String title;
        public String use_balance_set;
        public String use_integral_set;
        public String use_integral_value;
        public String use_membership_set;
        public Object userid;
        public Object videoduration;
        /**
         * File records for this item; like the outer list it starts as null, and its elements are
         * typed FilelistBean, unlike FilelistBean's own filelist field, which is an untyped
         * Object.
         */
        public List<FilelistBean> filelist;
        /**
         * The only field with an explicit initializer; it starts false and is written through
         * setSelect, the one accessor here whose name does not mirror its field name.
         */
        public boolean isSelect=false;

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

        public String getExpirationtime() {
            return expirationtime;
        }

        public Object getFileId() {
            return fileId;
        }

        public Object getFileName() {
            return fileName;
        }

        /**
         * Returned as stored; the id is a String here but an Object in FilelistBean, so comparing
         * an item id with a file record id needs a conversion, such as String.valueOf, on the file
         * side.
         */
        public String getId() {
            return id;
        }

        public Object getIsadapitve() {
            return isadapitve;
        }

        public String getIsaudit() {
            return isaudit;
        }

        public String getIsbuy() {
            return isbuy;
        }

        public Object getIsclick() {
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

        public Object getListtype() {
            return listtype;
        }

        public int getLooknum() {
            return looknum;
        }

        public Object getOndemandid() {
            return ondemandid;
        }

        public String getOndemanduserid() {
            return ondemanduserid;
        }

        public Object getOndemandusername() {
            return ondemandusername;
        }

        public String getOnline() {
            return online;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getParentid() {
            return parentid;
        }

        public String getPhoto() {
            return photo;
        }

        public Object getProjectid() {
            return projectid;
        }

        public String getRtmpstreamname() {
            return rtmpstreamname;
        }

        public Object getRtmpurl() {
            return rtmpurl;
        }

        public String getStarttime() {
            return starttime;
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

        public Object getUserid() {
            return userid;
        }

        public Object getVideoduration() {
            return videoduration;
        }

        /**
         * Returns the live list reference, so edits through it alter this item.
         */
        public List<FilelistBean> getFilelist() {
            return filelist;
        }

        /**
         * Reads the same flag that setSelect writes; because the field is public, direct
         * assignments bypass both methods yet are still seen by this getter.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        /**
         * Writes only this item's flag; no other item in the enclosing list changes, so selecting
         * one entry while clearing the others is left to the caller.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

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
         * Stores the count as given; negative values are not rejected.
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
         * Stores the text unchanged, with no trimming, parsing or format check.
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

        public void setExpirationtime(String expirationtime) {
            this.expirationtime = expirationtime;
        }

        public void setFileId(Object fileId) {
            this.fileId = fileId;
        }

        public void setFileName(Object fileName) {
            this.fileName = fileName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsadapitve(Object isadapitve) {
            this.isadapitve = isadapitve;
        }

        public void setIsaudit(String isaudit) {
            this.isaudit = isaudit;
        }

        public void setIsbuy(String isbuy) {
            this.isbuy = isbuy;
        }

        public void setIsclick(Object isclick) {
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

        public void setListtype(Object listtype) {
            this.listtype = listtype;
        }

        public void setLooknum(int looknum) {
            this.looknum = looknum;
        }

        public void setOndemandid(Object ondemandid) {
            this.ondemandid = ondemandid;
        }

        public void setOndemanduserid(String ondemanduserid) {
            this.ondemanduserid = ondemanduserid;
        }

        public void setOndemandusername(Object ondemandusername) {
            this.ondemandusername = ondemandusername;
        }

        public void setOnline(String online) {
            this.online = online;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        /**
         * Accepts any int, so a zero or negative page number is stored as is.
         */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setParentid(Object parentid) {
            this.parentid = parentid;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setProjectid(Object projectid) {
            this.projectid = projectid;
        }

        public void setRtmpstreamname(String rtmpstreamname) {
            this.rtmpstreamname = rtmpstreamname;
        }

        public void setRtmpurl(Object rtmpurl) {
            this.rtmpurl = rtmpurl;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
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

        public void setUserid(Object userid) {
            this.userid = userid;
        }

        public void setVideoduration(Object videoduration) {
            this.videoduration = videoduration;
        }

        /**
         * Stores the caller's list reference without copying; passing null returns the item to
         * having no file list.
         */
        public void setFilelist(List<FilelistBean> filelist) {
            this.filelist = filelist;
        }

        /**
         * Static nested record for one file entry of an item; it repeats many of the item's field
         * names, often with different types, so values cannot always be copied between the two
         * classes without casts or conversions.
         */
        public static class FilelistBean implements Serializable{

            /**
             * Most fields here are typed Object, so reading one yields an Object that must be
             * checked with instanceof or cast before use; a ClassCastException results if the
             * runtime type differs from the cast.
             */
            public Object classid;
            public Object classid1;
            public Object classname;
            public Object classname1;
            public int collectionnum;
            public int commentnum;
            public Object content;
            public Object coverfilepath;
            public Object createtime;
            public Object current_price;
            public Object exitcount;
            public Object exithour;
            /**
             * One of the few fields typed String in this class, whereas the same name is Object on
             * the item class.
             */
            public String fileId;
            public String fileName;
            /**
             * Untyped here rather than a List of FilelistBean, so the typed nesting stops at two
             * levels; any value put here must be cast by its reader.
             */
            public Object filelist;
            public Object id;
            /**
             * String here while the item class types the same name as Object.
             */
            public String isadapitve;
            public Object isaudit;
            public Object isbuy;
            public Object isclick;
            public Object iscol;
            public Object isdel;
            public Object isfree;
            public Object islive;
            public Object isproject;
            public Object isread;
            public Object isshelves;
            public Object isthumb;
            public Object istranscord;
            public Object listtype;
            /**
             * int counters default to 0, as with the item class, where the same names are also
             * int.
             */
            public int looknum;
            public Object ondemandid;
            public Object ondemanduserid;
            public Object ondemandusername;
            public Object origin_price;
            /**
             * Paging ints stored per file record; nothing links them to the item's paging fields.
             */
            public int pageNum;
            public int pageSize;
            public Object parentid;
            public Object projectid;
            public Object rtmpurl;
            public int thumbnum;
            public Object title;
            public Object use_balance_set;
            public Object use_integral_set;
            public Object use_integral_value;
            public Object use_membership_set;
            public Object userid;
            /**
             * Typed String here, whereas the item class holds the same name as Object, so copying
             * the value from a file record to its item needs no cast but the reverse does.
             */
            public String videoduration;

            public Object getClassid() {
                return classid;
            }

            public Object getClassid1() {
                return classid1;
            }

            public Object getClassname() {
                return classname;
            }

            public Object getClassname1() {
                return classname1;
            }

            public int getCollectionnum() {
                return collectionnum;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public Object getContent() {
                return content;
            }

            public Object getCoverfilepath() {
                return coverfilepath;
            }

            public Object getCreatetime() {
                return createtime;
            }

            public Object getCurrent_price() {
                return current_price;
            }

            public Object getExitcount() {
                return exitcount;
            }

            public Object getExithour() {
                return exithour;
            }

            /**
             * Returns the String as stored, which is null if it was never set.
             */
            public String getFileId() {
                return fileId;
            }

            public String getFileName() {
                return fileName;
            }

            /**
             * Returns an Object; a caller expecting a list must check its runtime type first.
             */
            public Object getFilelist() {
                return filelist;
            }

            public Object getId() {
                return id;
            }

            public String getIsadapitve() {
                return isadapitve;
            }

            public Object getIsaudit() {
                return isaudit;
            }

            public Object getIsbuy() {
                return isbuy;
            }

            public Object getIsclick() {
                return isclick;
            }

            public Object getIscol() {
                return iscol;
            }

            public Object getIsdel() {
                return isdel;
            }

            public Object getIsfree() {
                return isfree;
            }

            public Object getIslive() {
                return islive;
            }

            public Object getIsproject() {
                return isproject;
            }

            public Object getIsread() {
                return isread;
            }

            public Object getIsshelves() {
                return isshelves;
            }

            public Object getIsthumb() {
                return isthumb;
            }

            public Object getIstranscord() {
                return istranscord;
            }

            public Object getListtype() {
                return listtype;
            }

            public int getLooknum() {
                return looknum;
            }

            public Object getOndemandid() {
                return ondemandid;
            }

            public Object getOndemanduserid() {
                return ondemanduserid;
            }

            public Object getOndemandusername() {
                return ondemandusername;
            }

            public Object getOrigin_price() {
                return origin_price;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public Object getParentid() {
                return parentid;
            }

            public Object getProjectid() {
                return projectid;
            }

            public Object getRtmpurl() {
                return rtmpurl;
            }

            public int getThumbnum() {
                return thumbnum;
            }

            public Object getTitle() {
                return title;
            }

            public Object getUse_balance_set() {
                return use_balance_set;
            }

            public Object getUse_integral_set() {
                return use_integral_set;
            }

            public Object getUse_integral_value() {
                return use_integral_value;
            }

            public Object getUse_membership_set() {
                return use_membership_set;
            }

            public Object getUserid() {
                return userid;
            }

            /**
             * Returns the text as stored; it is not parsed into a number or duration here.
             */
            public String getVideoduration() {
                return videoduration;
            }

            public void setClassid(Object classid) {
                this.classid = classid;
            }

            public void setClassid1(Object classid1) {
                this.classid1 = classid1;
            }

            public void setClassname(Object classname) {
                this.classname = classname;
            }

            public void setClassname1(Object classname1) {
                this.classname1 = classname1;
            }

            public void setCollectionnum(int collectionnum) {
                this.collectionnum = collectionnum;
            }

            public void setCommentnum(int commentnum) {
                this.commentnum = commentnum;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public void setCoverfilepath(Object coverfilepath) {
                this.coverfilepath = coverfilepath;
            }

            public void setCreatetime(Object createtime) {
                this.createtime = createtime;
            }

            public void setCurrent_price(Object current_price) {
                this.current_price = current_price;
            }

            public void setExitcount(Object exitcount) {
                this.exitcount = exitcount;
            }

            public void setExithour(Object exithour) {
                this.exithour = exithour;
            }

            /**
             * Stores the given text with no validation; null is accepted.
             */
            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            /**
             * Takes any Object, so a List, a String or null are all accepted without complaint.
             */
            public void setFilelist(Object filelist) {
                this.filelist = filelist;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIsadapitve(String isadapitve) {
                this.isadapitve = isadapitve;
            }

            public void setIsaudit(Object isaudit) {
                this.isaudit = isaudit;
            }

            public void setIsbuy(Object isbuy) {
                this.isbuy = isbuy;
            }

            public void setIsclick(Object isclick) {
                this.isclick = isclick;
            }

            public void setIscol(Object iscol) {
                this.iscol = iscol;
            }

            public void setIsdel(Object isdel) {
                this.isdel = isdel;
            }

            public void setIsfree(Object isfree) {
                this.isfree = isfree;
            }

            public void setIslive(Object islive) {
                this.islive = islive;
            }

            public void setIsproject(Object isproject) {
                this.isproject = isproject;
            }

            public void setIsread(Object isread) {
                this.isread = isread;
            }

            public void setIsshelves(Object isshelves) {
                this.isshelves = isshelves;
            }

            public void setIsthumb(Object isthumb) {
                this.isthumb = isthumb;
            }

            public void setIstranscord(Object istranscord) {
                this.istranscord = istranscord;
            }

            public void setListtype(Object listtype) {
                this.listtype = listtype;
            }

            /**
             * Accepts any int, negative included.
             */
            public void setLooknum(int looknum) {
                this.looknum = looknum;
            }

            public void setOndemandid(Object ondemandid) {
                this.ondemandid = ondemandid;
            }

            public void setOndemanduserid(Object ondemanduserid) {
                this.ondemanduserid = ondemanduserid;
            }

            public void setOndemandusername(Object ondemandusername) {
                this.ondemandusername = ondemandusername;
            }

            public void setOrigin_price(Object origin_price) {
                this.origin_price = origin_price;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setParentid(Object parentid) {
                this.parentid = parentid;
            }

            public void setProjectid(Object projectid) {
                this.projectid = projectid;
            }

            public void setRtmpurl(Object rtmpurl) {
                this.rtmpurl = rtmpurl;
            }

            public void setThumbnum(int thumbnum) {
                this.thumbnum = thumbnum;
            }

            /**
             * Any Object is accepted, including a String or null.
             */
            public void setTitle(Object title) {
                this.title = title;
            }

            public void setUse_balance_set(Object use_balance_set) {
                this.use_balance_set = use_balance_set;
            }

            public void setUse_integral_set(Object use_integral_set) {
                this.use_integral_set = use_integral_set;
            }

            public void setUse_integral_value(Object use_integral_value) {
                this.use_integral_value = use_integral_value;
            }

            public void setUse_membership_set(Object use_membership_set) {
                this.use_membership_set = use_membership_set;
            }

            public void setUserid(Object userid) {
                this.userid = userid;
            }

            /**
             * Stores the text unchanged; its format is not checked.
             */
            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }
        }
    }
}
