/*
 * Holds a list of collected items as plain data: a list of CollectionlistBean entries plus a
 * separate integer count, and each entry can carry its own list of ImageViewListView records. The
 * three classes are static nested types and all implement Serializable, so an instance can be
 * written out only when every List placed in it is itself serializable. No method computes
 * anything. Each getter returns its field and each setter stores the given value or reference
 * unchanged. Every field is also public, so code can skip the accessors and assign fields
 * directly.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Until a setter or direct assignment runs, the list is null and the count is 0, so readers must
 * check the list for null. No serialVersionUID is declared, so Java derives one from the class
 * structure. Adding, removing or retyping any field changes that derived value, and earlier
 * serialized copies can then no longer be read.
 */
public class CollectionListBean implements Serializable{

    /**
     * Stored by reference: the list passed to setCollectionlist is the same object that
     * getCollectionlist returns. Adding or removing entries through either side is seen by every
     * holder of this bean.
     */
    public List<CollectionlistBean> collectionlist;
    /**
     * Kept separate from collectionlist, and nothing here updates it when the list changes. It can
     * therefore differ from collectionlist.size(); for example, sumcount can be 40 while the list
     * holds 10 entries.
     */
    public int sumcount;

    /**
     * Returns null if neither the setter nor a direct assignment has run, so check for null before
     * iterating.
     */
    public List<CollectionlistBean> getCollectionlist() {
        return collectionlist;
    }

    /**
     * Accepts null and empty lists without complaint; a later getCollectionlist returns exactly
     * the object passed here.
     */
    public void setCollectionlist(List<CollectionlistBean> collectionlist) {
        this.collectionlist = collectionlist;
    }

    public int getSumcount() {
        return sumcount;
    }

    /**
     * No range check: negative values, or values unrelated to the list, are stored unchanged.
     */
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * One element of collectionlist. Because it is static, it can be created and serialized
     * without an enclosing CollectionListBean. Counts and paging values are ints that default to
     * 0. Ids, times, sizes and is-prefixed flags are Strings that default to null, so any parsing
     * or comparison is left to callers.
     */
    public static class CollectionlistBean implements Serializable{
        /**
         * Declared int, so an unset value reads as 0, not null, and cannot be told apart from a
         * real zero.
         */
        public int collectionnum;
        public String content;
        public String createtime;
        public String endtime;
        public String fileid;
        public String focusnickname;
        public String focususerid;
        public String id;
        public String imgfileid;
        /**
         * imghigh and imgwide are Strings, so numeric use needs parsing first. Integer.parseInt
         * throws NumberFormatException for null or for text that is not a whole number.
         */
        public String imghigh;
        public String imgid;
        public String imgurl;
        public String imgwide;
        /**
         * The is-prefixed fields from here through istop are Strings, not booleans, so callers
         * compare text. This class does not define which values are allowed.
         */
        public String isaudit;
        public String iscol;
        public String isdel;
        public String isfocus;
        public String isofficial;
        public String isread;
        public String isthumb;
        public String istop;
        public String labelid;
        public String labelname;
        public String labnum;
        public String myuserid;
        public String myusername;
        /**
         * pageNum and pageSize live on each entry, not on the outer bean. Every entry carries its
         * own pair, and both default to 0.
         */
        public int pageNum;
        public int pageSize;
        public String photo;
        public String releaseid;
        public String releaseuserid;
        public String releaseusername;
        public String shortvideohigh;
        public String shortvideoimgurl;
        public String shortvideourl;
        public String shortvideowide;
        public String starttime;
        public int thumbnum;
        public String title;
        public String topicid;
        public String topicname;
        public String updatetime;
        public String userid;
        /**
         * The underscore in video_id carries into getVideo_id and setVideo_id. Code that finds
         * accessors by the usual camel-case pattern must use this exact spelling.
         */
        public String video_id;
        /**
         * A List of the nested ImageViewListView type, null until set. In ImageViewListView, the
         * field with the same name is a plain String.
         */
        public List<ImageViewListView> imglist;



        /**
         * Placed before the commentnum field it reads. Java lets a method use a field declared
         * later in the class, so this order has no effect.
         */
        public int getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        /**
         * Defaults to 0 like the other int counters and changes only through setCommentnum or
         * direct assignment.
         */
        public int commentnum;

        public int getCollectionnum() {
            return collectionnum;
        }

        public void setCollectionnum(int collectionnum) {
            this.collectionnum = collectionnum;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImgfileid() {
            return imgfileid;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
        }

        /**
         * Returns the raw text with no conversion; the parsing rule noted at the imghigh field
         * applies.
         */
        public String getImghigh() {
            return imghigh;
        }

        public void setImghigh(String imghigh) {
            this.imghigh = imghigh;
        }

        public String getImgid() {
            return imgid;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getImgwide() {
            return imgwide;
        }

        public void setImgwide(String imgwide) {
            this.imgwide = imgwide;
        }

        /**
         * ImageViewListView has no isaudit field. Code that maps an entry onto an
         * ImageViewListView field by field has nowhere to put this value.
         */
        public String getIsaudit() {
            return isaudit;
        }

        public void setIsaudit(String isaudit) {
            this.isaudit = isaudit;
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

        public String getIsfocus() {
            return isfocus;
        }

        public void setIsfocus(String isfocus) {
            this.isfocus = isfocus;
        }

        public String getIsofficial() {
            return isofficial;
        }

        public void setIsofficial(String isofficial) {
            this.isofficial = isofficial;
        }

        public String getIsread() {
            return isread;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public String getIsthumb() {
            return isthumb;
        }

        public void setIsthumb(String isthumb) {
            this.isthumb = isthumb;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getLabelid() {
            return labelid;
        }

        public void setLabelid(String labelid) {
            this.labelid = labelid;
        }

        public String getLabelname() {
            return labelname;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public String getLabnum() {
            return labnum;
        }

        public void setLabnum(String labnum) {
            this.labnum = labnum;
        }

        public String getMyuserid() {
            return myuserid;
        }

        public void setMyuserid(String myuserid) {
            this.myuserid = myuserid;
        }

        public String getMyusername() {
            return myusername;
        }

        public void setMyusername(String myusername) {
            this.myusername = myusername;
        }

        /**
         * Reads this entry's own pageNum. A result of 0 means either it was never set or it was
         * set to 0.
         */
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

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public String getShortvideohigh() {
            return shortvideohigh;
        }

        public void setShortvideohigh(String shortvideohigh) {
            this.shortvideohigh = shortvideohigh;
        }

        public String getShortvideoimgurl() {
            return shortvideoimgurl;
        }

        public void setShortvideoimgurl(String shortvideoimgurl) {
            this.shortvideoimgurl = shortvideoimgurl;
        }

        public String getShortvideourl() {
            return shortvideourl;
        }

        public void setShortvideourl(String shortvideourl) {
            this.shortvideourl = shortvideourl;
        }

        public String getShortvideowide() {
            return shortvideowide;
        }

        public void setShortvideowide(String shortvideowide) {
            this.shortvideowide = shortvideowide;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        /**
         * thumbnum is an int while isthumb is a String, and nothing in this class keeps the two
         * consistent.
         */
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

        public String getTopicid() {
            return topicid;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public String getTopicname() {
            return topicname;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        /**
         * Returns the stored list reference or null. Entries added to the returned list change
         * this bean's data directly.
         */
        public List<ImageViewListView> getImglist() {
            return imglist;
        }

        /**
         * Replaces the reference only; the previous list is neither cleared nor copied.
         */
        public void setImglist(List<ImageViewListView> imglist) {
            this.imglist = imglist;
        }



        /**
         * Static nested type for each element of imglist. It is also Serializable, so a
         * CollectionlistBean holding these can be serialized. It shares most field names with
         * CollectionlistBean but lacks isaudit, fileid, imgfileid, starttime, endtime, labnum,
         * shortvideohigh and shortvideowide. Copying field by field between the two types
         * therefore leaves those values behind.
         */
        public static class ImageViewListView implements Serializable{
            public int collectionnum;
            public int commentnum;
            public String content;
            public String createtime;
            public String focusnickname;
            public String focususerid;
            public String id;
            public String imghigh;
            public String imgid;
            /**
             * Here imglist is a String, not a List. The getImglist methods on this type and on
             * CollectionlistBean return different types even though their names match.
             */
            public String imglist;
            public String imgurl;
            public String imgwide;
            public String iscol;
            public String isdel;
            public String isfocus;
            public String isofficial;
            public String isread;
            public String isthumb;
            public String istop;
            public String labelid;
            public String labelname;
            public String myuserid;
            public String myusername;
            /**
             * Paging values repeat at this inner level. They default to 0 and are independent of
             * the enclosing entry's pageNum and pageSize.
             */
            public int pageNum;
            public int pageSize;
            public String photo;
            public String releaseid;
            public String releaseuserid;
            public String releaseusername;
            public String shortvideoimgurl;
            public String shortvideourl;
            public int thumbnum;
            public String title;
            public String topicid;
            public String topicname;
            public String updatetime;
            public String userid;
            public String video_id;

            /**
             * Returns 0 until set, as do commentnum and thumbnum in this type.
             */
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

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getFocusnickname() {
                return focusnickname;
            }

            public void setFocusnickname(String focusnickname) {
                this.focusnickname = focusnickname;
            }

            public String getFocususerid() {
                return focususerid;
            }

            public void setFocususerid(String focususerid) {
                this.focususerid = focususerid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImghigh() {
                return imghigh;
            }

            public void setImghigh(String imghigh) {
                this.imghigh = imghigh;
            }

            public String getImgid() {
                return imgid;
            }

            public void setImgid(String imgid) {
                this.imgid = imgid;
            }

            /**
             * Returns the String exactly as stored; nothing in this class turns it into a list.
             */
            public String getImglist() {
                return imglist;
            }

            public void setImglist(String imglist) {
                this.imglist = imglist;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getImgwide() {
                return imgwide;
            }

            public void setImgwide(String imgwide) {
                this.imgwide = imgwide;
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

            public String getIsfocus() {
                return isfocus;
            }

            public void setIsfocus(String isfocus) {
                this.isfocus = isfocus;
            }

            public String getIsofficial() {
                return isofficial;
            }

            public void setIsofficial(String isofficial) {
                this.isofficial = isofficial;
            }

            public String getIsread() {
                return isread;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public String getIsthumb() {
                return isthumb;
            }

            public void setIsthumb(String isthumb) {
                this.isthumb = isthumb;
            }

            public String getIstop() {
                return istop;
            }

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public String getMyuserid() {
                return myuserid;
            }

            public void setMyuserid(String myuserid) {
                this.myuserid = myuserid;
            }

            public String getMyusername() {
                return myusername;
            }

            public void setMyusername(String myusername) {
                this.myusername = myusername;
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

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getReleaseid() {
                return releaseid;
            }

            public void setReleaseid(String releaseid) {
                this.releaseid = releaseid;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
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

            public String getTopicid() {
                return topicid;
            }

            public void setTopicid(String topicid) {
                this.topicid = topicid;
            }

            public String getTopicname() {
                return topicname;
            }

            public void setTopicname(String topicname) {
                this.topicname = topicname;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getVideo_id() {
                return video_id;
            }

            /**
             * The last accessor in the file. Like every other setter here, it stores the value
             * with no checks and no side effects.
             */
            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }
        }
    }
}
