/*
 * Holds the detail record for one art production as plain mutable state: top-level descriptive
 * fields plus five lists of nested records for stills, cooperators, actors, clerks and videos.
 * Every field is public and also has a getter/setter pair that reads or writes that same field
 * with no checks or conversion, so direct access and accessor calls always see the same value.
 * Every scalar value, including sizes, times, flags and ids, is kept as a String, and any parsing
 * is left to callers. The outer class and each nested record implement Serializable, so a filled
 * instance can be written out as one object graph.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * Besides what it inherits from ur, the class only adds Serializable and the members below. Every
 * reference field starts as null until a setter or a direct assignment fills it, so readers must
 * handle null for any value that was never supplied.
 */
public class ArtProductionDetailBean extends ur implements Serializable {

    public String id;
    public String name;
    public String anothername;
    public String masterimgurl;
    /**
     * Kept as a String rather than a boolean, so any test on it has to compare text, and a null
     * value must be handled before calling equals on it.
     */
    public String istop;
    public String introduced;
    /**
     * Spelled relaseuserid; the cooperator and clerk records below carry both relaseuserid and
     * releaseuserid as two unrelated fields.
     */
    public String relaseuserid;
    public String labelid;
    public String labelname;
    public String createtime;
    public String releaseplace;
    public String content;
    public String releasestatus;
    /**
     * The code attaches no unit or format to this text, so arithmetic on it needs parsing and a
     * unit decided elsewhere.
     */
    public String duration;
    /**
     * Width and height are strings, so a caller working out an aspect ratio must parse both first.
     * For example, "1080" and "1920" become 1080 and 1920, giving 0.5625; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public String imgwide;
    public String imghigh;
    public String releasetime;
    /**
     * The five lists start as null, not empty, so loops over them need a null check. Serializing
     * this bean works only if the concrete List implementation and its elements are serializable;
     * ArrayList is, and each element class here implements Serializable.
     */
    public List<StilllistBean> stilllist;
    public List<CooperatorlistBean> cooperatorlist;
    public List<ActorlistBean> actorlist;
    public List<ClerklistBean> clerklist;
    public List<VideolistBean> videolist;

    /**
     * Accessors here only return or assign the field, so they add no defaulting: a missing value
     * comes back as null.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAnothername() {
        return anothername;
    }

    public void setAnothername(String anothername) {
        this.anothername = anothername;
    }

    public String getMasterimgurl() {
        return masterimgurl;
    }

    public void setMasterimgurl(String masterimgurl) {
        this.masterimgurl = masterimgurl;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getIntroduced() {
        return introduced;
    }

    public void setIntroduced(String introduced) {
        this.introduced = introduced;
    }

    public String getRelaseuserid() {
        return relaseuserid;
    }

    public void setRelaseuserid(String relaseuserid) {
        this.relaseuserid = relaseuserid;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getReleaseplace() {
        return releaseplace;
    }

    public void setReleaseplace(String releaseplace) {
        this.releaseplace = releaseplace;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReleasestatus() {
        return releasestatus;
    }

    public void setReleasestatus(String releasestatus) {
        this.releasestatus = releasestatus;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getImgwide() {
        return imgwide;
    }

    public void setImgwide(String imgwide) {
        this.imgwide = imgwide;
    }

    public String getImghigh() {
        return imghigh;
    }

    public void setImghigh(String imghigh) {
        this.imghigh = imghigh;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * returned reference changes this bean's contents.
     */
    public List<StilllistBean> getStilllist() {
        return stilllist;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * show up here, and passing null clears the field.
     */
    public void setStilllist(List<StilllistBean> stilllist) {
        this.stilllist = stilllist;
    }

    public List<CooperatorlistBean> getCooperatorlist() {
        return cooperatorlist;
    }

    public void setCooperatorlist(List<CooperatorlistBean> cooperatorlist) {
        this.cooperatorlist = cooperatorlist;
    }

    public List<ActorlistBean> getActorlist() {
        return actorlist;
    }

    public void setActorlist(List<ActorlistBean> actorlist) {
        this.actorlist = actorlist;
    }

    public List<ClerklistBean> getClerklist() {
        return clerklist;
    }

    public void setClerklist(List<ClerklistBean> clerklist) {
        this.clerklist = clerklist;
    }

    public List<VideolistBean> getVideolist() {
        return videolist;
    }

    public void setVideolist(List<VideolistBean> videolist) {
        this.videolist = videolist;
    }


    /**
     * Each still is a flat record of three strings. As a static nested class it holds no link to
     * an enclosing bean, so its artid is a separate value that nothing here checks against the
     * outer id.
     */
    public static class StilllistBean implements Serializable {

        public String artid;
        public String imgfileid;
        public String imgurl;

        public String getArtid() {
            return artid;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public String getImgfileid() {
            return imgfileid;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    /**
     * Repeats many of the outer bean's fields, but stilllist, actorlist and videolist in this
     * class are plain Strings, not lists. Any nested data placed in them therefore stays as
     * unparsed text, and the outer StilllistBean and VideolistBean types are not used here.
     */
    public static class CooperatorlistBean implements Serializable {

        public String id;
        public String name;
        public String anothername;
        public String masterimgurl;
        public String istop;
        public String content;
        public String labelid;
        public String labelname;
        public String createtime;
        /**
         * Independent of releaseuserid further down: setting either one leaves the other
         * unchanged, so code that fills one must read that same one.
         */
        public String relaseuserid;
        public String releaseplace;
        /**
         * A String, unlike the outer List of StilllistBean with the same name, so it cannot be
         * iterated without parsing first.
         */
        public String stilllist;
        public String videofileid;
        public String videourl;
        public String actorid;
        public String actorname;
        public String actorlist;
        public String cooperatorcontent;
        public String duration;
        public String roletype;
        public String imgfileid;
        public String imgurl;
        public String imgwide;
        public String imghigh;
        /**
         * The four short-video fields are separate strings with no link between them, so a URL may
         * be present while its image or sizes are null.
         */
        public String shortvideourl;
        public String shortvideoimgurl;
        public String shortvideowide;
        public String shortvideohigh;
        public String cooperatorname;
        public String releaseusername;
        /**
         * Distinct from relaseuserid above; the two names differ by one letter and map to separate
         * storage.
         */
        public String releaseuserid;
        public String sn;
        public String releasetime;
        public String photo;
        public String releasestatus;
        public String artid;
        public String videolist;
        public String playrole;



        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAnothername() {
            return anothername;
        }

        public void setAnothername(String anothername) {
            this.anothername = anothername;
        }

        public String getMasterimgurl() {
            return masterimgurl;
        }

        public void setMasterimgurl(String masterimgurl) {
            this.masterimgurl = masterimgurl;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRelaseuserid() {
            return relaseuserid;
        }

        public void setRelaseuserid(String relaseuserid) {
            this.relaseuserid = relaseuserid;
        }

        public String getReleaseplace() {
            return releaseplace;
        }

        public void setReleaseplace(String releaseplace) {
            this.releaseplace = releaseplace;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public String getStilllist() {
            return stilllist;
        }

        public void setStilllist(String stilllist) {
            this.stilllist = stilllist;
        }

        public String getVideofileid() {
            return videofileid;
        }

        public void setVideofileid(String videofileid) {
            this.videofileid = videofileid;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getActorid() {
            return actorid;
        }

        public void setActorid(String actorid) {
            this.actorid = actorid;
        }

        public String getActorname() {
            return actorname;
        }

        public void setActorname(String actorname) {
            this.actorname = actorname;
        }

        public String getActorlist() {
            return actorlist;
        }

        public void setActorlist(String actorlist) {
            this.actorlist = actorlist;
        }

        public String getCooperatorcontent() {
            return cooperatorcontent;
        }

        public void setCooperatorcontent(String cooperatorcontent) {
            this.cooperatorcontent = cooperatorcontent;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getRoletype() {
            return roletype;
        }

        public void setRoletype(String roletype) {
            this.roletype = roletype;
        }

        public String getImgfileid() {
            return imgfileid;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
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

        public String getImghigh() {
            return imghigh;
        }

        public void setImghigh(String imghigh) {
            this.imghigh = imghigh;
        }

        public String getShortvideourl() {
            return shortvideourl;
        }

        public void setShortvideourl(String shortvideourl) {
            this.shortvideourl = shortvideourl;
        }

        public String getShortvideoimgurl() {
            return shortvideoimgurl;
        }

        public void setShortvideoimgurl(String shortvideoimgurl) {
            this.shortvideoimgurl = shortvideoimgurl;
        }

        public String getShortvideowide() {
            return shortvideowide;
        }

        public void setShortvideowide(String shortvideowide) {
            this.shortvideowide = shortvideowide;
        }

        public String getShortvideohigh() {
            return shortvideohigh;
        }

        public void setShortvideohigh(String shortvideohigh) {
            this.shortvideohigh = shortvideohigh;
        }

        public String getCooperatorname() {
            return cooperatorname;
        }

        public void setCooperatorname(String cooperatorname) {
            this.cooperatorname = cooperatorname;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getReleasestatus() {
            return releasestatus;
        }

        public void setReleasestatus(String releasestatus) {
            this.releasestatus = releasestatus;
        }

        public String getArtid() {
            return artid;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public String getVideolist() {
            return videolist;
        }

        public void setVideolist(String videolist) {
            this.videolist = videolist;
        }

        public String getPlayrole() {
            return playrole;
        }

        public void setPlayrole(String playrole) {
            this.playrole = playrole;
        }
    }

    /**
     * The smallest actor shape, seven strings. ClerklistBean declares all seven of these fields
     * and many more, but the two classes share no supertype, so turning one into the other means
     * copying field by field.
     */
    public static class ActorlistBean implements Serializable {

        public String actorid;
        public String actorname;
        public String actorcontent;
        public String playrole;
        public String roletype;
        public String imgfileid;
        public String imgurl;

        public String getActorid() {
            return actorid;
        }

        public void setActorid(String actorid) {
            this.actorid = actorid;
        }

        public String getActorname() {
            return actorname;
        }

        public void setActorname(String actorname) {
            this.actorname = actorname;
        }

        public String getActorcontent() {
            return actorcontent;
        }

        public void setActorcontent(String actorcontent) {
            this.actorcontent = actorcontent;
        }

        public String getPlayrole() {
            return playrole;
        }

        public void setPlayrole(String playrole) {
            this.playrole = playrole;
        }

        public String getRoletype() {
            return roletype;
        }

        public void setRoletype(String roletype) {
            this.roletype = roletype;
        }

        public String getImgfileid() {
            return imgfileid;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }

    /**
     * Combines the actor fields of ActorlistBean with production fields such as name, labelid and
     * releasestatus. As in the cooperator record, actorlist, stilllist and videolist are Strings
     * rather than lists.
     */
    public static class ClerklistBean implements Serializable {

        public String actorid;
        public String actorname;
        public String actorcontent;
        public String actorlist;
        public String playrole;
        public String roletype;
        public String imgfileid;
        public String imgurl;
        /**
         * Separate from releaseuserid lower in this class; each has its own accessor pair and
         * neither updates the other.
         */
        public String relaseuserid;
        public String id;
        public String name;
        public String anothername;
        public String masterimgurl;
        public String istop;
        public String content;
        public String labelid;
        public String labelname;
        public String createtime;
        public String stilllist;
        public String videofileid;
        public String videourl;
        public String duration;
        /**
         * Like the image sizes, the short-video width and height are strings and must be parsed
         * before use in layout math.
         */
        public String shortvideourl;
        public String shortvideoimgurl;
        public String shortvideowide;
        public String shortvideohigh;
        public String releaseusername;
        public String releaseuserid;
        public String sn;
        public String releasetime;
        public String photo;
        public String releaseplace;
        public String releasestatus;
        public String artid;
        public String videolist;
        public String imghigh;
        public String imgwide;


        public String getActorid() {
            return actorid;
        }

        public void setActorid(String actorid) {
            this.actorid = actorid;
        }

        public String getActorname() {
            return actorname;
        }

        public void setActorname(String actorname) {
            this.actorname = actorname;
        }

        public String getActorcontent() {
            return actorcontent;
        }

        public void setActorcontent(String actorcontent) {
            this.actorcontent = actorcontent;
        }

        public String getActorlist() {
            return actorlist;
        }

        public void setActorlist(String actorlist) {
            this.actorlist = actorlist;
        }

        public String getPlayrole() {
            return playrole;
        }

        public void setPlayrole(String playrole) {
            this.playrole = playrole;
        }

        public String getRoletype() {
            return roletype;
        }

        public void setRoletype(String roletype) {
            this.roletype = roletype;
        }

        public String getImgfileid() {
            return imgfileid;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAnothername() {
            return anothername;
        }

        public void setAnothername(String anothername) {
            this.anothername = anothername;
        }

        public String getMasterimgurl() {
            return masterimgurl;
        }

        public void setMasterimgurl(String masterimgurl) {
            this.masterimgurl = masterimgurl;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getRelaseuserid() {
            return relaseuserid;
        }

        public void setRelaseuserid(String relaseuserid) {
            this.relaseuserid = relaseuserid;
        }

        public String getStilllist() {
            return stilllist;
        }

        public void setStilllist(String stilllist) {
            this.stilllist = stilllist;
        }

        public String getVideofileid() {
            return videofileid;
        }

        public void setVideofileid(String videofileid) {
            this.videofileid = videofileid;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getShortvideourl() {
            return shortvideourl;
        }

        public void setShortvideourl(String shortvideourl) {
            this.shortvideourl = shortvideourl;
        }

        public String getShortvideoimgurl() {
            return shortvideoimgurl;
        }

        public void setShortvideoimgurl(String shortvideoimgurl) {
            this.shortvideoimgurl = shortvideoimgurl;
        }

        public String getShortvideowide() {
            return shortvideowide;
        }

        public void setShortvideowide(String shortvideowide) {
            this.shortvideowide = shortvideowide;
        }

        public String getShortvideohigh() {
            return shortvideohigh;
        }

        public void setShortvideohigh(String shortvideohigh) {
            this.shortvideohigh = shortvideohigh;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public String getReleaseuserid() {
            return releaseuserid;
        }

        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getReleaseplace() {
            return releaseplace;
        }

        public void setReleaseplace(String releaseplace) {
            this.releaseplace = releaseplace;
        }

        public String getReleasestatus() {
            return releasestatus;
        }

        public void setReleasestatus(String releasestatus) {
            this.releasestatus = releasestatus;
        }

        public String getArtid() {
            return artid;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public String getVideolist() {
            return videolist;
        }

        public void setVideolist(String videolist) {
            this.videolist = videolist;
        }

        public String getImghigh() {
            return imghigh;
        }

        public void setImghigh(String imghigh) {
            this.imghigh = imghigh;
        }

        public String getImgwide() {
            return imgwide;
        }

        public void setImgwide(String imgwide) {
            this.imgwide = imgwide;
        }


    }

    /**
     * Declared after the nested classes but still an instance field of the outer bean; its
     * position in the source has no effect on access, and it defaults to null like the other
     * fields.
     */
    public String releasetype;

    public String getReleasetype() {
        return releasetype;
    }

    public void setReleasetype(String releasetype) {
        this.releasetype = releasetype;
    }

    /**
     * Holds a video's URL and file id as two independent strings. Nothing here keeps them
     * consistent, so either may be null while the other is set.
     */
    public static class VideolistBean implements Serializable {

        public String artid;
        public String videourl;
        public String videofileid;

        public String getArtid() {
            return artid;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public String getVideourl() {
            return videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public String getVideofileid() {
            return videofileid;
        }

        public void setVideofileid(String videofileid) {
            this.videofileid = videofileid;
        }
    }
}
