/*
 * Holds a result made of a total count and a list of item records, and each item record can carry
 * its own list of file records. Every class at every level is a mutable bean with public fields
 * and matching getters and setters, so code can go through either path and reach the same storage.
 * Nothing here validates, copies or computes anything: setters store the reference or value they
 * are given, and getters return it as is. All three levels implement Serializable, so a whole
 * result can be written out as one object graph.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level container. sumcount and ondemandlist are set independently, and sumcount is never
 * derived from the list size: after setSumcount(40) and setOndemandlist with a 10-element list,
 * getSumcount() still returns 40 and the list still holds 10 entries. No serialVersionUID is
 * declared, so Java computes one from the class shape. Adding or removing a field changes that
 * value, and data written with the earlier shape then fails to read back.
 */
public class DemandProjectListBean implements Serializable {

    /**
     * Defaults to 0 until set. A never-set count and a real count of zero therefore look the same,
     * and this field alone cannot tell them apart.
     */
    public int sumcount;
    /**
     * Null until set. An unset list and an empty list are distinct states here, so callers must
     * check for null before iterating.
     */
    public List<OndemandlistBean> ondemandlist;

    /**
     * Returns the stored reference itself. Changes a caller makes to the returned list are seen by
     * every other holder of this bean.
     */
    public List<OndemandlistBean> getOndemandlist() {
        return ondemandlist;
    }

    /**
     * Returns the count exactly as it was last set. It is never recomputed from ondemandlist.
     */
    public int getSumcount() {
        return sumcount;
    }

    /**
     * Stores the given list without copying it, so later edits to the caller's list show up here.
     * Passing null returns the field to its unset state.
     */
    public void setOndemandlist(List<OndemandlistBean> ondemandlist) {
        this.ondemandlist = ondemandlist;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * One item record. Its fields mix String, int and Object, and the Object-typed fields hold
     * whatever value the filling code assigned. Check the runtime type with instanceof before
     * casting, or a ClassCastException follows. For the whole graph to serialize, every stored
     * value must be serializable: a non-serializable object in any Object field makes writeObject
     * throw NotSerializableException.
     */
    public static class OndemandlistBean implements Serializable{

        /**
         * classid and classid1 are separate fields, as are classname and classname1. No link is
         * kept between them, and setting one never changes its partner.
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
         * Prices are kept as String. Any arithmetic or comparison on them needs an explicit parse
         * by the caller, and parsing a non-numeric or null value fails in that caller, not in this
         * class.
         */
        public String current_price;
        public String exitcount;
        public String exithour;
        public String expirationtime;
        /**
         * fileId and fileName are typed Object here but String in FilelistBean. Values cannot move
         * between the two levels without a conversion.
         */
        public Object fileId;
        public Object fileName;
        /**
         * id is a String on this level but an Object in FilelistBean, so an item id and a file id
         * are not interchangeable without conversion.
         */
        public String id;
        public Object isadapitve;
        /**
         * The String-typed is* fields hold text, not booleans. Compare them with equals, because
         * == compares references and can be false for equal text.
         */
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
         * looknum, thumbnum, collectionnum and commentnum are primitive int. A value that was
         * never set reads as 0 rather than null.
         */
        public int looknum;
        public Object ondemandid;
        /**
         * ondemanduserid is a String, while ondemandusername and userid are Object. The three are
         * separate, and none is filled from the others.
         */
        public String ondemanduserid;
        public Object ondemandusername;
        public String online;
        public String origin_price;
        /**
         * pageNum and pageSize sit on each item rather than on the container. Nothing in this
         * class fills or checks them, and both start at 0.
         */
        public int pageNum;
        public int pageSize;
        public Object parentid;
        public String photo;
        public Object projectid;
        /**
         * rtmpstreamname is a String while rtmpurl is an Object, so the two neighbouring fields
         * need different handling when read.
         */
        public String rtmpstreamname;
        public Object rtmpurl;
        public String starttime;
        public int thumbnum;
        public String title;
        /**
         * The use_* fields are all String text. Any numeric meaning, such as in
         * use_integral_value, requires a parse by the caller.
         */
        public String use_balance_set;
        public String use_integral_set;
        public String use_integral_value;
        public String use_membership_set;
        public Object userid;
        public Object videoduration;
        /**
         * Nested file records for this item. The field is null until set and is stored by
         * reference, like the outer list.
         */
        public List<FilelistBean> filelist;
        //选择状态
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

        /**
         * Returns the raw price text. Turning it into a number is left to the caller.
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

        public String getExpirationtime() {
            return expirationtime;
        }

        /**
         * Returns an Object. Callers that want text can use String.valueOf, which turns a null
         * into the four-character text "null", or they can check the runtime type first.
         */
        public Object getFileId() {
            return fileId;
        }

        public Object getFileName() {
            return fileName;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns an Object here, while FilelistBean returns a String for a member of the same
         * name.
         */
        public Object getIsadapitve() {
            return isadapitve;
        }

        public String getIsaudit() {
            return isaudit;
        }

        public String getIsbuy() {
            return isbuy;
        }

        /**
         * Returns an Object, unlike the String-typed is* getters beside it. equals against a
         * String literal matches only if the stored object is a String with that text.
         */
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

        /**
         * Returns this item's own page number, which is 0 if it was never set.
         */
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
         * Setters on this level store the argument directly with no checks. null is accepted for
         * every reference field and simply replaces the old value.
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

        /**
         * Stores the price text as given. No format is enforced, so non-numeric text is stored
         * without error.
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

        /**
         * Accepts any Object. A value of an unexpected type is stored without complaint and only
         * fails later, when a reader casts it.
         */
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
         * Any int is accepted, including 0 and negative values. Nothing checks the range.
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
         * Reads the selection flag. The flag starts false, changes only through setSelect or
         * direct field access, and is independent of every other field in the record.
         */
        public boolean getIsSelect() {
            return isSelect;
        }

        /**
         * The field is not transient, so the selection state is also carried along when the item
         * is serialized.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Returns the stored file list reference, or null if none was set.
         */
        public List<FilelistBean> getFilelist() {
            return filelist;
        }

        /**
         * Replaces the file list by reference. Readers that iterate without a null check need an
         * empty list here rather than null.
         */
        public void setFilelist(List<FilelistBean> filelist) {
            this.filelist = filelist;
        }

        /**
         * File record nested inside an item. It repeats many of the item's field names, and of its
         * 48 fields, 38 are typed Object, 6 are int and 4 are String: fileId, fileName, isadapitve
         * and videoduration. Its filelist is a plain Object, not a List.
         */
        public static class FilelistBean implements Serializable{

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
            public String fileId;
            public String fileName;
            /**
             * Typed Object rather than List, so this level does not model any further nesting. A
             * reader must check the value with instanceof before casting it.
             */
            public Object filelist;
            public Object id;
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
            public int looknum;
            public Object ondemandid;
            public Object ondemanduserid;
            public Object ondemandusername;
            public Object origin_price;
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
             * A String here but an Object in the item class, so the two levels read this value
             * differently.
             */
            public String videoduration;

            /**
             * Most getters on this level return Object. Callers must know or check the runtime
             * type before casting.
             */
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
             * Returns fileId as a String, the typed counterpart of the item's Object-typed fileId.
             */
            public String getFileId() {
                return fileId;
            }

            public String getFileName() {
                return fileName;
            }

            /**
             * Returns the raw Object. It is not a typed list, unlike the item's getFilelist.
             */
            public Object getFilelist() {
                return filelist;
            }

            public Object getId() {
                return id;
            }

            /**
             * Returns a String here, while the item's getIsadapitve returns an Object.
             */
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

            /**
             * Counts on this level are int, as on the item, and read 0 when unset.
             */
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
             * Returns the stored text as is. No unit or format is applied.
             */
            public String getVideoduration() {
                return videoduration;
            }

            /**
             * Most setters here accept any Object, so the compiler cannot catch a value of the
             * wrong type. The mismatch shows up only when a reader casts it.
             */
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

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            /**
             * Accepts any Object, not just a list. Readers that expect a List must check with
             * instanceof first.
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

            /**
             * Stores any int, including 0 or negative values. No paging rules are enforced here.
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

            public void setProjectid(Object projectid) {
                this.projectid = projectid;
            }

            public void setRtmpurl(Object rtmpurl) {
                this.rtmpurl = rtmpurl;
            }

            public void setThumbnum(int thumbnum) {
                this.thumbnum = thumbnum;
            }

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
             * Takes a String, matching this level's field type.
             */
            public void setVideoduration(String videoduration) {
                this.videoduration = videoduration;
            }
        }
    }
}
