/*
 * Models a release listing: the outer bean carries a list of LabellistBean entries, a list of
 * ReleaselistBean entries and an int sumcount, and each ReleaselistBean can carry its own list of
 * ImageViewListView entries. ReleaselistBean implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, whose multi-item adapters call getItemType on each entry
 * to choose the layout registered for that value, and here getItemType returns listType. Every
 * type implements Serializable and exposes public fields with plain getters and setters; apart
 * from getItemType mirroring listType, no method validates or derives a value. Setters store
 * references as given, so lists are shared, not copied.
 */
package com.dranolor.learn.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * 发布界面用的bean
 */

public class ReleaseListBean extends ur implements Serializable {

    /**
     * labellist and releaselist stay null until set, so check for null as well as emptiness before
     * calling size or iterating.
     */
    public List<LabellistBean> labellist;
    public List<ReleaselistBean> releaselist;
    /**
     * sumcount is an independent int; nothing ties it to releaselist.size(), so it can differ from
     * the number of entries held, and it reads 0 if never set.
     */
    public int sumcount;

    public List<LabellistBean> getLabellist() {
        return labellist;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this bean's list too.
     */
    public List<ReleaselistBean> getReleaselist() {
        return releaselist;
    }

    public int getSumcount() {
        return sumcount;
    }

    public void setLabellist(List<LabellistBean> labellist) {
        this.labellist = labellist;
    }

    /**
     * Keeps the given reference rather than a copy, so later changes the caller makes to that list
     * show up here.
     */
    public void setReleaselist(List<ReleaselistBean> releaselist) {
        this.releaselist = releaselist;
    }

    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    //话题
    public static class LabellistBean implements Serializable {

        /**
         * isselect is the only field in these beans with an explicit initializer, so each new
         * LabellistBean starts with false; it is a primitive boolean, unlike the string flags such
         * as isdel.
         */
        public boolean isselect=false;
        public String isdel;
        /**
         * labelid and labelname, topicid and topicname, and typeid and typename are separate
         * string pairs next to name, sn and type; the class keeps none of them consistent with
         * another.
         */
        public String labelid;
        public String labelname;
        public String name;
        public String sn;
        public String topicid;
        public String topicname;
        public String type;
        public String typeid;
        public String typename;

        public String getIsdel() {
            return isdel;
        }

        public String getLabelid() {
            return labelid;
        }

        public String getLabelname() {
            return labelname;
        }

        public String getName() {
            return name;
        }

        public String getSn() {
            return sn;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getTopicname() {
            return topicname;
        }

        public String getType() {
            return type;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        /**
         * Named isIsselect because the field is isselect and a boolean getter takes an is prefix,
         * so under JavaBeans naming the property is isselect and its setter is setIsselect.
         */
        public boolean isIsselect() {
            return isselect;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public void setLabelid(String labelid) {
            this.labelid = labelid;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    //发布
    public static class ReleaselistBean implements Serializable, MultiItemEntity {


        /**
         * collectionnum, commentnum and thumbnum are ints and read 0 when unset, while the fields
         * around them are strings that read null.
         */
        public int collectionnum;
        public int commentnum;
        public String content;
        public String createtime;
        public String focusnickname;
        public String focususerid;
        /**
         * id, imgid and releaseid are three separate string identifiers; none is derived from
         * another, so each must be set on its own.
         */
        public String id;
        public String imgid;

        /**
         * imglist holds ImageViewListView entries, the nested type at the end of this class, and
         * is null until set.
         */
        public List<ImageViewListView> imglist;
        public String isaudit;
        public String iscol;
        public String isdel;
        public String isfocus;
        public String isofficial;
        /**
         * isprivate is an int while every other is-prefixed flag here is a string, so it is
         * compared numerically and reads 0 when unset.
         */
        public int isprivate;
        public String isread;
        public String isthumb;
        public String istop;
        public String labelid;
        public String labelname;
        /**
         * pageNum and pageSize are ints carried per entry; nothing in this class reads them.
         */
        public int pageNum;
        public int pageSize;
        public String photo;
        public String releaseid;
        public String releaseuserid;
        public String releaseusername;
        /**
         * shortvideowide and shortvideohigh are strings, so numeric use needs parsing; their
         * getters and setters sit further down, after the video fields.
         */
        public String shortvideowide;
        public String shortvideohigh;
        public int thumbnum;

        /**
         * getTitle, getTopicid and getTopicname come before the fields they read; Java resolves
         * field names in method bodies regardless of declaration order, so moving either part does
         * not change behaviour.
         */
        public String getTitle() {
            return title;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getTopicname() {
            return topicname;
        }

        /**
         * These four fields are declared between methods but belong to each instance like every
         * other field of ReleaselistBean; their setters are with the other setters below.
         */
        public String title;
        public String topicid;
        public String topicname;
        public String updatetime;

        public int getCollectionnum() {
            return collectionnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getFocusnickname() {
            return focusnickname;
        }

        public String getFocususerid() {
            return focususerid;
        }

        public String getId() {
            return id;
        }

        public String getImgid() {
            return imgid;
        }

        /**
         * Returns the stored list reference, so changes through it affect this entry's images
         * directly.
         */
        public List<ImageViewListView> getImglist() {
            return imglist;
        }

        public String getIsaudit() {
            return isaudit;
        }

        public String getIscol() {
            return iscol;
        }

        public String getIsdel() {
            return isdel;
        }

        public String getIsfocus() {
            return isfocus;
        }

        public String getIsofficial() {
            return isofficial;
        }

        /**
         * Returns the int flag as stored, 0 if never set.
         */
        public int getIsprivate() {
            return isprivate;
        }

        public String getIsread() {
            return isread;
        }

        public String getIsthumb() {
            return isthumb;
        }

        public String getIstop() {
            return istop;
        }

        public String getLabelid() {
            return labelid;
        }

        public String getLabelname() {
            return labelname;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPhoto() {
            return photo;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public String getUpdatetime() {
            return updatetime;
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

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setFocusnickname(String focusnickname) {
            this.focusnickname = focusnickname;
        }

        public void setFocususerid(String focususerid) {
            this.focususerid = focususerid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgid(String imgid) {
            this.imgid = imgid;
        }

        /**
         * Stores the caller's list reference; the entry and the caller then share the same list.
         */
        public void setImglist(List<ImageViewListView> imglist) {
            this.imglist = imglist;
        }

        public void setIsaudit(String isaudit) {
            this.isaudit = isaudit;
        }

        public void setIscol(String iscol) {
            this.iscol = iscol;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setIsfocus(String isfocus) {
            this.isfocus = isfocus;
        }

        public void setIsofficial(String isofficial) {
            this.isofficial = isofficial;
        }

        /**
         * Takes an int, unlike the setters of the string flags around it.
         */
        public void setIsprivate(int isprivate) {
            this.isprivate = isprivate;
        }

        public void setIsread(String isread) {
            this.isread = isread;
        }

        public void setIsthumb(String isthumb) {
            this.isthumb = isthumb;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public void setLabelid(String labelid) {
            this.labelid = labelid;
        }

        public void setLabelname(String labelname) {
            this.labelname = labelname;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }


        /**
         * myuserid and myusername are declared here, after the setters, and are read and written
         * only by the plain accessors below.
         */
        public String myuserid;
        public String myusername;

        /**
         * video_id, userid, shortvideoimgurl and shortvideourl are plain strings; nothing in this
         * class fills them from the image list or from each other.
         */
        public String video_id;
        public String userid;
        public String shortvideoimgurl;
        public String shortvideourl;
        // 判断是否是视频
        public int listType;

        /**
         * Returns listType, so the value last given to setListType, or written to the public
         * field, is the item type the multi-item adapter sees; for example, after setListType(1)
         * this returns 1, and an entry whose type was never set returns 0.
         */
        @Override
        public int getItemType() {
            return listType;
        }

        /**
         * Reads the same field as getItemType, so the two always return the same value.
         */
        public int getListType() {
            return listType;
        }

        /**
         * Writing listType here also changes what getItemType returns, so this one call sets both
         * the list type and the adapter item type.
         */
        public void setListType(int listType) {
            this.listType = listType;
        }

        public String getMyuserid() {
            return myuserid;
        }

        public String getMyusername() {
            return myusername;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getUserid() {
            return userid;
        }

        public String getShortvideoimgurl() {
            return shortvideoimgurl;
        }

        public String getShortvideourl() {
            return shortvideourl;
        }

        public void setMyuserid(String myuserid) {
            this.myuserid = myuserid;
        }

        public void setMyusername(String myusername) {
            this.myusername = myusername;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public void setShortvideoimgurl(String shortvideoimgurl) {
            this.shortvideoimgurl = shortvideoimgurl;
        }

        public void setShortvideourl(String shortvideourl) {
            this.shortvideourl = shortvideourl;
        }

        /**
         * Returns the width as the stored string, with no parsing; null if never set.
         */
        public String getShortvideowide() {
            return shortvideowide;
        }

        public String getShortvideohigh() {
            return shortvideohigh;
        }

        public void setShortvideowide(String shortvideowide) {
            this.shortvideowide = shortvideowide;
        }

        public void setShortvideohigh(String shortvideohigh) {
            this.shortvideohigh = shortvideohigh;
        }


        /**
         * Describes one entry of a release's imglist, but besides the image fields imgurl, imgwide
         * and imghigh it repeats most release-level fields such as content, flags, labels, topics,
         * video URLs and counters. It is static, so it needs no enclosing ReleaselistBean to be
         * created, and it implements Serializable so a ReleaselistBean holding a list of them can
         * be serialized.
         */
        public static class ImageViewListView implements Serializable {
            public String id;
            public String createtime;
            public String updatetime;
            public String releaseid;
            /**
             * Here imglist is a single String, not a list as in ReleaselistBean, so code that goes
             * from a release to its images and then reads imglist gets text, not a collection.
             */
            public String imglist;
            public String imgurl;
            /**
             * imgwide and imghigh are strings, so they must be parsed before being used as sizes.
             */
            public String imgwide;
            public String imghigh;
            /**
             * These counters are ints on the image entry itself and change independently of the
             * counters on the release that holds it.
             */
            public int collectionnum;
            public int commentnum;
            public int thumbnum;

            /**
             * imgid and userid sit apart from the other image fields; their getters and setters
             * follow the counters' setters.
             */
            public String imgid;
            public String userid;

            /**
             * From content down to video_id the fields reuse the names of release-level fields in
             * ReleaselistBean, but each is independent here, so setting one on an image entry does
             * not touch the release that holds it.
             */
            public String content;
            public String focusnickname;
            public String focususerid;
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
            public int pageNum;
            public int pageSize;
            public String photo;
            public String releaseuserid;
            public String releaseusername;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String title;
            public String topicid;
            public String topicname;
            public String video_id;

            public String getId() {
                return id;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public String getReleaseid() {
                return releaseid;
            }

            /**
             * Returns the string imglist field exactly as stored, with no splitting into elements.
             */
            public String getImglist() {
                return imglist;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getImgwide() {
                return imgwide;
            }

            public String getImghigh() {
                return imghigh;
            }

            public int getCollectionnum() {
                return collectionnum;
            }

            public int getCommentnum() {
                return commentnum;
            }

            public int getThumbnum() {
                return thumbnum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            public void setReleaseid(String releaseid) {
                this.releaseid = releaseid;
            }

            /**
             * Takes a single String, so a list cannot be passed here the way it can to
             * ReleaselistBean.setImglist.
             */
            public void setImglist(String imglist) {
                this.imglist = imglist;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setImgwide(String imgwide) {
                this.imgwide = imgwide;
            }

            public void setImghigh(String imghigh) {
                this.imghigh = imghigh;
            }

            public void setCollectionnum(int collectionnum) {
                this.collectionnum = collectionnum;
            }

            public void setCommentnum(int commentnum) {
                this.commentnum = commentnum;
            }

            public void setThumbnum(int thumbnum) {
                this.thumbnum = thumbnum;
            }

            public String getImgid() {
                return imgid;
            }

            public String getUserid() {
                return userid;
            }

            public void setImgid(String imgid) {
                this.imgid = imgid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getContent() {
                return content;
            }

            public String getFocusnickname() {
                return focusnickname;
            }

            public String getFocususerid() {
                return focususerid;
            }

            public String getIscol() {
                return iscol;
            }

            public String getIsdel() {
                return isdel;
            }

            public String getIsfocus() {
                return isfocus;
            }

            public String getIsofficial() {
                return isofficial;
            }

            public String getIsread() {
                return isread;
            }

            public String getIsthumb() {
                return isthumb;
            }

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMyuserid() {
                return myuserid;
            }

            public String getMyusername() {
                return myusername;
            }

            public int getPageNum() {
                return pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getPhoto() {
                return photo;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getTitle() {
                return title;
            }

            public String getTopicid() {
                return topicid;
            }

            public String getTopicname() {
                return topicname;
            }

            public String getVideo_id() {
                return video_id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setFocusnickname(String focusnickname) {
                this.focusnickname = focusnickname;
            }

            public void setFocususerid(String focususerid) {
                this.focususerid = focususerid;
            }

            public void setIscol(String iscol) {
                this.iscol = iscol;
            }

            public void setIsdel(String isdel) {
                this.isdel = isdel;
            }

            public void setIsfocus(String isfocus) {
                this.isfocus = isfocus;
            }

            public void setIsofficial(String isofficial) {
                this.isofficial = isofficial;
            }

            public void setIsread(String isread) {
                this.isread = isread;
            }

            public void setIsthumb(String isthumb) {
                this.isthumb = isthumb;
            }

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setMyuserid(String myuserid) {
                this.myuserid = myuserid;
            }

            public void setMyusername(String myusername) {
                this.myusername = myusername;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicid(String topicid) {
                this.topicid = topicid;
            }

            public void setTopicname(String topicname) {
                this.topicname = topicname;
            }

            public void setVideo_id(String video_id) {
                this.video_id = video_id;
            }
        }
    }
}
