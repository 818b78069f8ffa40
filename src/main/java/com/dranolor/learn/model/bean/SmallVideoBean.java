/*
 * Holds one short video entry: paging numbers, counters, text and id fields, several yes/no
 * markers stored as strings, and a second group of display-state fields with their own defaults.
 * Data fields start as null or 0, while progress, showPb, showLoad, showPause and changeData start
 * at the values in their initializers, which run on normal construction. Every field is public and
 * each accessor only reads or writes it, so either path has the same effect. The class is
 * Serializable and no field is transient, so the display-state fields travel with the data when an
 * instance is serialized.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class SmallVideoBean implements Serializable {

    /**
     * Plain int paging values; unset they read 0, which cannot be told apart from an explicit 0.
     */
    public int pageNum;
    public int pageSize;
    /**
     * Counters such as thumbnum, collectionnum and commentnum are ints, while the is-prefixed
     * markers below are Strings, so markers are compared as text rather than tested as booleans.
     */
    public int thumbnum;
    public String title;
    public String topicid;
    public String topicname;
    public String updatetime;
    /**
     * Declared as Object, so any value type can be stored here and readers must check or cast it;
     * the same holds for imgid and releaseid.
     */
    public Object userid;
    public int collectionnum;
    public int commentnum;
    public String content;
    public String createtime;
    public String focusnickname;
    public String focususerid;
    public String id;
    public Object imgid;
    public String iscol;
    public String isdel;
    /**
     * isfocus is a String beside focususerid and focusnickname; nothing here keeps those three
     * consistent.
     */
    public String isfocus;
    public String isofficial;
    public String isread;
    public String isthumb;
    public String istop;
    public String labelid;
    public String labelname;
    /**
     * myuserid/myusername and releaseuserid/releaseusername are independent strings; assigning one
     * does not update the other.
     */
    public String myuserid;
    public String myusername;
    public String photo;
    public Object releaseid;
    public String releaseuserid;
    public String releaseusername;
    public String shortvideoimgurl;
    public String shortvideourl;
    public String video_id;
    /**
     * Wildcard list: getImglist() yields elements only as Object, and nothing but null can be
     * added through that reference.
     */
    public List<?> imglist;

    /**
     * These display-state accessors appear before their fields; Java lets a method use a field
     * declared later in the class, so the order has no effect.
     */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isShowPb() {
        return showPb;
    }

    public void setShowPb(boolean showPb) {
        this.showPb = showPb;
    }

    public boolean isShowLoad() {
        return showLoad;
    }

    public void setShowLoad(boolean showLoad) {
        this.showLoad = showLoad;
    }

    public boolean isShowPause() {
        return showPause;
    }

    public void setShowPause(boolean showPause) {
        this.showPause = showPause;
    }

    /**
     * Initial display state for a new instance: progress 0, showPb false, showLoad true, showPause
     * false. Java serialization does not run these initializers when restoring, but the fields are
     * written out and read back, so a restored instance keeps the values it had when saved.
     */
    public int progress=0;
    public boolean showPb=false;
    public boolean showLoad=true;
    public boolean showPause=false;




    public boolean isChangeData() {
        return changeData;
    }

    public void setChangeData(boolean changeData) {
        this.changeData = changeData;
    }

    /**
     * Starts true, so a freshly built instance reports changeData until a caller sets it false.
     */
    public boolean changeData=true;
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

    public Object getUserid() {
        return userid;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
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

    public Object getImgid() {
        return imgid;
    }

    public void setImgid(Object imgid) {
        this.imgid = imgid;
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

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public Object getReleaseid() {
        return releaseid;
    }

    public void setReleaseid(Object releaseid) {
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

    public List<?> getImglist() {
        return imglist;
    }

    public void setImglist(List<?> imglist) {
        this.imglist = imglist;
    }

    /**
     * The getter and setter keep the underscore from the field name, so they are getVideo_id and
     * setVideo_id.
     */
    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
