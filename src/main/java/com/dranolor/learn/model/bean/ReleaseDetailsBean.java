/*
 * Holds the details of one release as a flat set of public fields with getters and setters, plus a
 * nested ImglistBean type for the entries of its image list. Both the outer bean and ImglistBean
 * implement Serializable, so a whole instance can go through Java serialization as long as the
 * list object stored in imglist is itself serializable. No serialVersionUID is declared, so Java
 * derives one from the class shape, and adding or removing a field changes it. No method
 * validates, copies or derives anything, so setting a field directly and setting it through its
 * setter behave the same.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发布详情用的Bean
 */

public class ReleaseDetailsBean implements Serializable {

    /**
     * The counters collectionnum, commentnum and thumbnum are ints, so an unset count reads as 0
     * rather than null, unlike the String fields beside them.
     */
    public int collectionnum;
    public int commentnum;
    public String content;
    /**
     * createtime and updatetime are strings; nothing here parses them, so any ordering or date
     * arithmetic has to parse them first.
     */
    public String createtime;
    public String focusnickname;
    public String focususerid;
    public String id;
    /**
     * imglist stays null until set, so callers must check for null as well as for an empty list
     * before iterating.
     */
    public List<ImglistBean> imglist;
    /**
     * Every is-prefixed flag from isaudit to istop is a String rather than a boolean, so a test on
     * it is a text comparison and must allow for null.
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
    /**
     * myuserid and myusername are separate string fields next to releaseuserid and focususerid;
     * nothing in this class relates or compares these ids.
     */
    public String myuserid;
    public String myusername;
    /**
     * pageNum and pageSize are plain ints defaulting to 0; nothing in this class uses them to
     * slice or count anything.
     */
    public int pageNum;
    public int pageSize;
    public String photo;
    public String releaseuserid;
    public String releaseusername;
    public String shortvideourl;
    public int thumbnum;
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

    /**
     * Returns the stored list reference itself, so changes a caller makes to the returned list are
     * seen by every other holder of this bean.
     */
    public List<ImglistBean> getImglist() {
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

    public String getShortvideourl() {
        return shortvideourl;
    }

    public int getThumbnum() {
        return thumbnum;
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

    /**
     * Stores the given reference without copying, so the caller and this bean share one list
     * afterwards, and passing null puts the field back to its unset state.
     */
    public void setImglist(List<ImglistBean> imglist) {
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

    public void setShortvideourl(String shortvideourl) {
        this.shortvideourl = shortvideourl;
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
     * Describes one entry of imglist: its URL, its size values and its own counters, with the same
     * getter-and-setter shape as the outer bean. As a static nested class it holds no reference to
     * an enclosing ReleaseDetailsBean and can be created on its own.
     */
    public static class ImglistBean implements Serializable {

        public int collectionnum;
        public int commentnum;
        /**
         * imghigh and imgwide are strings, so using them as pixel sizes means parsing them, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        public String imghigh;
        public String imgurl;
        public String imgwide;
        public int pageNum;
        public int pageSize;
        /**
         * releaseid is only a string field; nothing here checks that it matches the id of the bean
         * whose list holds this entry.
         */
        public String releaseid;
        public int thumbnum;

        public int getCollectionnum() {
            return collectionnum;
        }

        public int getCommentnum() {
            return commentnum;
        }

        public String getImghigh() {
            return imghigh;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getImgwide() {
            return imgwide;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getReleaseid() {
            return releaseid;
        }

        public int getThumbnum() {
            return thumbnum;
        }

        public void setCollectionnum(int collectionnum) {
            this.collectionnum = collectionnum;
        }

        public void setCommentnum(int commentnum) {
            this.commentnum = commentnum;
        }

        public void setImghigh(String imghigh) {
            this.imghigh = imghigh;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setImgwide(String imgwide) {
            this.imgwide = imgwide;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setReleaseid(String releaseid) {
            this.releaseid = releaseid;
        }

        public void setThumbnum(int thumbnum) {
            this.thumbnum = thumbnum;
        }
    }
}
