/*
 * Holds a tree of plain data. The top-level object has a count and two lists, label rows and
 * release rows, and each release row carries five more lists of child rows. No method here
 * computes, validates, parses or links anything, and each getter or setter reads or writes exactly
 * one field. Data goes in through the setters or by writing the public fields directly. Both paths
 * touch the same storage, so nothing runs on assignment. Lists are kept by reference, so the
 * caller that supplies a list and the bean share it. All nested types are static, so each can be
 * built and serialized without an enclosing instance.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

import unnamed.ur;

/**
 * Adds three fields to whatever ur supplies. Java serialization writes only the fields of classes
 * in the hierarchy that are Serializable. If a superclass is not Serializable, its state is
 * skipped and its no-arg constructor runs on deserialization, so whether ur's state survives
 * depends on ur itself. No serialVersionUID is declared, so the runtime derives one from the class
 * shape; adding, removing or retyping a field changes it and makes older serialized copies
 * unreadable.
 */
public class ArtProductionListBean extends ur implements Serializable {

    /**
     * Label rows. The field has no initializer, so it is null until assigned. An assigned list is
     * stored as is, with no copy and no filtering of null elements.
     */
    public List<LabellistBean> labellist;
    /**
     * Release rows, each with its own child lists. Like labellist it starts as null, so code that
     * walks the tree must guard two levels: this list and each row's nested lists.
     */
    public List<ReleaselistBean> releaselist;
    /**
     * Starts at 0 as an int field. Nothing here ties it to the sizes of the two lists: a bean with
     * three release rows and sumcount 40 is a valid state, and so is sumcount 5 with both lists
     * null.
     */
    public int sumcount;

    /**
     * Hands out the stored list itself, so adding or removing rows through the result changes this
     * bean. For example, after setLabellist(list), calling list.add(row) makes
     * getLabellist().size() go from 0 to 1 with no further call.
     */
    public List<LabellistBean> getLabellist() {
        return labellist;
    }

    /**
     * Returns null if nothing was assigned. An empty list and a missing one are different states,
     * and the getter does not turn one into the other.
     */
    public List<ReleaselistBean> getReleaselist() {
        return releaselist;
    }

    /**
     * Returns a primitive, so it cannot be null, and an unset count and an explicit 0 look the
     * same to callers.
     */
    public int getSumcount() {
        return sumcount;
    }

    /**
     * Replaces the reference outright. The old list is not cleared or merged, and a null argument
     * is stored as null.
     */
    public void setLabellist(List<LabellistBean> labellist) {
        this.labellist = labellist;
    }

    /**
     * For this bean to serialize, the list passed here and every row in it must be serializable.
     * The row types below are, but a List implementation that is not would make writing the bean
     * fail with NotSerializableException.
     */
    public void setReleaselist(List<ReleaselistBean> releaselist) {
        this.releaselist = releaselist;
    }

    /**
     * Accepts any int, including negatives, with no range check.
     */
    public void setSumcount(int sumcount) {
        this.sumcount = sumcount;
    }

    /**
     * One label row: a flat set of String fields with no lists and no behaviour. It is static, so
     * it holds no reference to an ArtProductionListBean and can be created on its own.
     */
    public static class LabellistBean implements Serializable{

        /**
         * Kept as raw text rather than a boolean. This class gives no value any meaning, so any
         * flag test, and its handling of null, is up to the reader.
         */
        public String isdel;
        /**
         * The same field name appears on ReleaselistBean and its child rows. Nothing here joins a
         * label row to a release row by this value or checks that the values agree.
         */
        public String labelid;
        /**
         * labelname and name are two separate fields; setting one leaves the other unchanged.
         */
        public String labelname;
        public String name;
        /**
         * sn exists on every row type in this file, each as its own independent String.
         */
        public String sn;
        /**
         * topicid and topicname are stored apart, so an id with a mismatched or missing name is
         * accepted.
         */
        public String topicid;
        public String topicname;
        /**
         * type, typeid and typename are three independent fields; none is derived from another.
         */
        public String type;
        public String typeid;
        public String typename;

        /**
         * Returns the raw text, possibly null. Calling equals on a constant with this result as
         * the argument avoids a NullPointerException when the field was never set.
         */
        public String getIsdel() {
            return isdel;
        }

        /**
         * labelid is also a public field, so a value written straight to the field is returned
         * here just the same; the setter is not the only way in.
         */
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
         * Stores the argument unchanged; empty strings and null are kept as given.
         */
        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        /**
         * Any check or normalisation added to a setter like this would not run for code that
         * assigns the public field directly.
         */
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

        /**
         * Does not touch topicname, so updating a topic means calling both setters.
         */
        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setTopicname(String topicname) {
            this.topicname = topicname;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Leaves type and typename at their old values.
         */
        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }
    }

    /**
     * One release row. Besides its own scalar fields it owns five child lists, whose element types
     * are nested inside it. It is static, so it has no link back to the bean that holds it. It has
     * two fields the child row types lack, introduced and releasetype. The children's actorlist,
     * stilllist and videolist are Strings, where this class has Lists.
     */
    public static class ReleaselistBean implements Serializable{

        /**
         * actorid and actorname sit on the release row itself, apart from the rows in actorlist,
         * and nothing keeps them in step with that list.
         */
        public String actorid;
        public String actorname;
        public String anothername;
        /**
         * artid appears on every child row too. The child values are stored independently and are
         * not filled from this one.
         */
        public String artid;
        public String content;
        /**
         * Time values are kept as text, with no parsing or format check, so callers that sort or
         * compare them must parse them first.
         */
        public String createtime;
        /**
         * duration is text as well. Turning it into a number, and handling null or non-numeric
         * text, is left to the reader.
         */
        public String duration;
        public String id;
        public String imgfileid;
        /**
         * imghigh and imgwide are two separate Strings; no ratio or size is computed from them
         * here.
         */
        public String imghigh;
        public String imgurl;
        public String imgwide;
        public String introduced;
        /**
         * istop, like isdel on label rows, is raw text with no meaning assigned in this class.
         */
        public String istop;
        public String labelid;
        public String labelname;
        public String masterimgurl;
        public String name;
        public String photo;
        public String playrole;
        /**
         * relaseuserid and releaseuserid, a few lines down, are two distinct fields, each with its
         * own accessors. For example, setReleaseuserid("7") leaves getRelaseuserid() returning
         * null. Code that fills or reads a user id has to pick one of them explicitly.
         */
        public String relaseuserid;
        public String releaseplace;
        /**
         * releasestatus is free text; no enumeration or allowed set is checked here.
         */
        public String releasestatus;
        public String releasetime;
        public String releasetype;
        public String releaseuserid;
        public String releaseusername;
        public String roletype;
        /**
         * The four shortvideo fields are independent Strings. Setting shortvideourl does not set
         * its image, height or width.
         */
        public String shortvideohigh;
        public String shortvideoimgurl;
        public String shortvideourl;
        public String shortvideowide;
        public String sn;
        /**
         * videofileid and videourl are kept apart, and neither is checked against the rows in
         * videolist.
         */
        public String videofileid;
        public String videourl;
        /**
         * Child lists start as null, like the top-level ones. Each holds its own row type. The
         * element types share no common supertype here, so a row from one list cannot be put into
         * another.
         */
        public List<ActorlistBean> actorlist;
        public List<StilllistBean> stilllist;
        public List<VideolistBean> videolist;
        /**
         * Like the other child lists, it is held by reference and may be null. Its accessors come
         * after the other setters, further down.
         */
        public List<ClerklistBean>clerklist;
        public List<CooperatorlistBean>cooperatorlist;

        /**
         * Returns the release-level actor id, not anything drawn from actorlist.
         */
        public String getActorid() {
            return actorid;
        }

        public String getActorname() {
            return actorname;
        }

        public String getAnothername() {
            return anothername;
        }

        public String getArtid() {
            return artid;
        }

        public String getContent() {
            return content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDuration() {
            return duration;
        }

        /**
         * id is only stored here. Nothing in this file uses it to look up or deduplicate rows, so
         * two rows with the same id can sit in releaselist side by side.
         */
        public String getId() {
            return id;
        }

        public String getImgfileid() {
            return imgfileid;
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

        public String getIntroduced() {
            return introduced;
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

        public String getMasterimgurl() {
            return masterimgurl;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPlayrole() {
            return playrole;
        }

        /**
         * Reads only relaseuserid; releaseuserid has its own getter further down.
         */
        public String getRelaseuserid() {
            return relaseuserid;
        }

        public String getReleaseplace() {
            return releaseplace;
        }

        public String getReleasestatus() {
            return releasestatus;
        }

        public String getReleasetime() {
            return releasetime;
        }

        public String getReleasetype() {
            return releasetype;
        }

        /**
         * Reads only releaseuserid, independent of getRelaseuserid.
         */
        public String getReleaseuserid() {
            return releaseuserid;
        }

        public String getReleaseusername() {
            return releaseusername;
        }

        public String getRoletype() {
            return roletype;
        }

        public String getShortvideohigh() {
            return shortvideohigh;
        }

        public String getShortvideoimgurl() {
            return shortvideoimgurl;
        }

        public String getShortvideourl() {
            return shortvideourl;
        }

        public String getShortvideowide() {
            return shortvideowide;
        }

        public String getSn() {
            return sn;
        }

        public String getVideofileid() {
            return videofileid;
        }

        public String getVideourl() {
            return videourl;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this row and in
         * any other holder of the same list.
         */
        public List<ActorlistBean> getActorlist() {
            return actorlist;
        }

        /**
         * Same sharing as getActorlist: the caller receives the live list, or null if none was
         * set.
         */
        public List<StilllistBean> getStilllist() {
            return stilllist;
        }

        /**
         * Returns the live video list, or null; the release-level videourl is not part of it.
         */
        public List<VideolistBean> getVideolist() {
            return videolist;
        }

        /**
         * Stores the id only; the rows in actorlist are left as they are.
         */
        public void setActorid(String actorid) {
            this.actorid = actorid;
        }

        public void setActorname(String actorname) {
            this.actorname = actorname;
        }

        public void setAnothername(String anothername) {
            this.anothername = anothername;
        }

        public void setArtid(String artid) {
            this.artid = artid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgfileid(String imgfileid) {
            this.imgfileid = imgfileid;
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

        public void setIntroduced(String introduced) {
            this.introduced = introduced;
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

        public void setMasterimgurl(String masterimgurl) {
            this.masterimgurl = masterimgurl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPlayrole(String playrole) {
            this.playrole = playrole;
        }

        /**
         * Writes relaseuserid only; releaseuserid keeps whatever it held.
         */
        public void setRelaseuserid(String relaseuserid) {
            this.relaseuserid = relaseuserid;
        }

        public void setReleaseplace(String releaseplace) {
            this.releaseplace = releaseplace;
        }

        public void setReleasestatus(String releasestatus) {
            this.releasestatus = releasestatus;
        }

        public void setReleasetime(String releasetime) {
            this.releasetime = releasetime;
        }

        public void setReleasetype(String releasetype) {
            this.releasetype = releasetype;
        }

        /**
         * Writes releaseuserid only; relaseuserid keeps whatever it held.
         */
        public void setReleaseuserid(String releaseuserid) {
            this.releaseuserid = releaseuserid;
        }

        public void setReleaseusername(String releaseusername) {
            this.releaseusername = releaseusername;
        }

        public void setRoletype(String roletype) {
            this.roletype = roletype;
        }

        public void setShortvideohigh(String shortvideohigh) {
            this.shortvideohigh = shortvideohigh;
        }

        public void setShortvideoimgurl(String shortvideoimgurl) {
            this.shortvideoimgurl = shortvideoimgurl;
        }

        public void setShortvideourl(String shortvideourl) {
            this.shortvideourl = shortvideourl;
        }

        public void setShortvideowide(String shortvideowide) {
            this.shortvideowide = shortvideowide;
        }


        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setVideofileid(String videofileid) {
            this.videofileid = videofileid;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        /**
         * Replaces the whole list reference. A null argument leaves the row with no actor list
         * rather than an empty one.
         */
        public void setActorlist(List<ActorlistBean> actorlist) {
            this.actorlist = actorlist;
        }

        /**
         * Stores the given reference, so the caller and this row then share one list.
         */
        public void setStilllist(List<StilllistBean> stilllist) {
            this.stilllist = stilllist;
        }

        /**
         * Replaces the video list; the old list object is not cleared.
         */
        public void setVideolist(List<VideolistBean> videolist) {
            this.videolist = videolist;
        }

        /**
         * May return null when the list was never assigned.
         */
        public List<ClerklistBean> getClerklist() {
            return clerklist;
        }

        /**
         * Stores the reference as given, so the caller and this row then share the list.
         */
        public void setClerklist(List<ClerklistBean> clerklist) {
            this.clerklist = clerklist;
        }

        /**
         * Returns the live cooperator list, or null if unset.
         */
        public List<CooperatorlistBean> getCooperatorlist() {
            return cooperatorlist;
        }

        /**
         * Replaces the cooperator list reference, with no copy and no null check.
         */
        public void setCooperatorlist(List<CooperatorlistBean> cooperatorlist) {
            this.cooperatorlist = cooperatorlist;
        }
        /**
         * A row in clerklist. It mirrors most release-level fields, but its actorlist, stilllist
         * and videolist are plain Strings, so these cannot be assigned to the List fields of the
         * same name on ReleaselistBean. Its field set matches ActorlistBean's exactly, yet the two
         * are separate types and cannot be assigned to each other.
         */
        public static class ClerklistBean implements Serializable{

            /**
             * actorcontent appears here and on ActorlistBean only; the cooperator, still and video
             * row types lack it.
             */
            public String actorcontent;
            public String actorid;
            /**
             * A String here, not a list of rows; this class neither splits nor parses it.
             */
            public String actorlist;
            public String actorname;
            public String anothername;
            public String artid;
            public String content;
            public String createtime;
            public String duration;
            /**
             * id is stored as given; no uniqueness is enforced across clerklist.
             */
            public String id;
            public String imgfileid;
            public String imghigh;
            public String imgurl;
            public String imgwide;
            public String istop;
            public String labelid;
            public String labelname;
            public String masterimgurl;
            public String name;
            public String photo;
            public String playrole;
            /**
             * relaseuserid and releaseuserid are again two unrelated fields on this row.
             */
            public String relaseuserid;
            public String releaseplace;
            public String releasestatus;
            public String releasetime;
            public String releaseuserid;
            public String releaseusername;
            public String roletype;
            public String shortvideohigh;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String shortvideowide;
            public String sn;
            /**
             * stilllist and videolist are Strings on child rows. Whatever they hold is not linked
             * to the release row's lists of the same name.
             */
            public String stilllist;
            public String videofileid;
            public String videolist;
            public String videourl;

            public String getActorcontent() {
                return actorcontent;
            }

            public String getActorid() {
                return actorid;
            }

            /**
             * Returns the raw String. The typed actor rows live on the enclosing release row's
             * actorlist, not here.
             */
            public String getActorlist() {
                return actorlist;
            }

            public String getActorname() {
                return actorname;
            }

            public String getAnothername() {
                return anothername;
            }

            public String getArtid() {
                return artid;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public String getImgfileid() {
                return imgfileid;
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

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMasterimgurl() {
                return masterimgurl;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPlayrole() {
                return playrole;
            }

            public String getRelaseuserid() {
                return relaseuserid;
            }

            public String getReleaseplace() {
                return releaseplace;
            }

            public String getReleasestatus() {
                return releasestatus;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getRoletype() {
                return roletype;
            }

            public String getShortvideohigh() {
                return shortvideohigh;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getShortvideowide() {
                return shortvideowide;
            }

            public String getSn() {
                return sn;
            }

            public String getStilllist() {
                return stilllist;
            }

            public String getVideofileid() {
                return videofileid;
            }

            public String getVideolist() {
                return videolist;
            }

            public String getVideourl() {
                return videourl;
            }

            /**
             * Stores the text as given, with no trimming or length limit.
             */
            public void setActorcontent(String actorcontent) {
                this.actorcontent = actorcontent;
            }

            public void setActorid(String actorid) {
                this.actorid = actorid;
            }

            /**
             * Takes a String, unlike the List-typed setter of the same name on ReleaselistBean, so
             * the two are not interchangeable.
             */
            public void setActorlist(String actorlist) {
                this.actorlist = actorlist;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public void setAnothername(String anothername) {
                this.anothername = anothername;
            }

            public void setArtid(String artid) {
                this.artid = artid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgfileid(String imgfileid) {
                this.imgfileid = imgfileid;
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

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setMasterimgurl(String masterimgurl) {
                this.masterimgurl = masterimgurl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPlayrole(String playrole) {
                this.playrole = playrole;
            }

            /**
             * Sets only relaseuserid; releaseuserid is written by its own setter below.
             */
            public void setRelaseuserid(String relaseuserid) {
                this.relaseuserid = relaseuserid;
            }

            public void setReleaseplace(String releaseplace) {
                this.releaseplace = releaseplace;
            }

            public void setReleasestatus(String releasestatus) {
                this.releasestatus = releasestatus;
            }

            public void setReleasetime(String releasetime) {
                this.releasetime = releasetime;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setRoletype(String roletype) {
                this.roletype = roletype;
            }

            public void setShortvideohigh(String shortvideohigh) {
                this.shortvideohigh = shortvideohigh;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setShortvideowide(String shortvideowide) {
                this.shortvideowide = shortvideowide;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            /**
             * Stores text; it does not create or replace any rows in the enclosing release's
             * stilllist.
             */
            public void setStilllist(String stilllist) {
                this.stilllist = stilllist;
            }

            public void setVideofileid(String videofileid) {
                this.videofileid = videofileid;
            }

            public void setVideolist(String videolist) {
                this.videolist = videolist;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }


        /**
         * A row in cooperatorlist. It adds cooperatorcontent and cooperatorname and lacks
         * actorcontent; all its other fields match the still and video row types. Like the other
         * child types, it is static and stores Strings only.
         */
        public static class CooperatorlistBean implements Serializable{

            public String actorid;
            public String actorlist;
            public String actorname;
            public String anothername;
            public String artid;
            public String content;
            /**
             * cooperatorcontent and content are separate fields; neither is derived from the
             * other.
             */
            public String cooperatorcontent;
            /**
             * cooperatorname is kept apart from name and actorname; setting it leaves both
             * unchanged.
             */
            public String cooperatorname;
            public String createtime;
            public String duration;
            public String id;
            public String imgfileid;
            public String imghigh;
            public String imgurl;
            public String imgwide;
            public String istop;
            public String labelid;
            public String labelname;
            public String masterimgurl;
            public String name;
            public String photo;
            public String playrole;
            public String relaseuserid;
            public String releaseplace;
            public String releasestatus;
            public String releasetime;
            public String releaseuserid;
            public String releaseusername;
            public String roletype;
            public String shortvideohigh;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String shortvideowide;
            public String sn;
            public String stilllist;
            public String videofileid;
            public String videolist;
            public String videourl;

            public String getActorid() {
                return actorid;
            }

            /**
             * Returns text, not rows, even though the enclosing release row has a typed list under
             * the same name.
             */
            public String getActorlist() {
                return actorlist;
            }

            public String getActorname() {
                return actorname;
            }

            public String getAnothername() {
                return anothername;
            }

            public String getArtid() {
                return artid;
            }

            public String getContent() {
                return content;
            }

            /**
             * Returns only cooperatorcontent; it does not fall back to content when null.
             */
            public String getCooperatorcontent() {
                return cooperatorcontent;
            }

            /**
             * Returns only cooperatorname; an unset value comes back as null, not as name.
             */
            public String getCooperatorname() {
                return cooperatorname;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public String getImgfileid() {
                return imgfileid;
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

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMasterimgurl() {
                return masterimgurl;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPlayrole() {
                return playrole;
            }

            public String getRelaseuserid() {
                return relaseuserid;
            }

            public String getReleaseplace() {
                return releaseplace;
            }

            public String getReleasestatus() {
                return releasestatus;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getRoletype() {
                return roletype;
            }

            public String getShortvideohigh() {
                return shortvideohigh;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getShortvideowide() {
                return shortvideowide;
            }

            public String getSn() {
                return sn;
            }

            public String getStilllist() {
                return stilllist;
            }

            public String getVideofileid() {
                return videofileid;
            }

            public String getVideolist() {
                return videolist;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setActorid(String actorid) {
                this.actorid = actorid;
            }

            public void setActorlist(String actorlist) {
                this.actorlist = actorlist;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public void setAnothername(String anothername) {
                this.anothername = anothername;
            }

            public void setArtid(String artid) {
                this.artid = artid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Writes cooperatorcontent alone; content is untouched.
             */
            public void setCooperatorcontent(String cooperatorcontent) {
                this.cooperatorcontent = cooperatorcontent;
            }

            /**
             * Writes cooperatorname alone; name and actorname keep their values.
             */
            public void setCooperatorname(String cooperatorname) {
                this.cooperatorname = cooperatorname;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgfileid(String imgfileid) {
                this.imgfileid = imgfileid;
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

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setMasterimgurl(String masterimgurl) {
                this.masterimgurl = masterimgurl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPlayrole(String playrole) {
                this.playrole = playrole;
            }

            /**
             * Only relaseuserid changes; getReleaseuserid still returns the other field.
             */
            public void setRelaseuserid(String relaseuserid) {
                this.relaseuserid = relaseuserid;
            }

            public void setReleaseplace(String releaseplace) {
                this.releaseplace = releaseplace;
            }

            public void setReleasestatus(String releasestatus) {
                this.releasestatus = releasestatus;
            }

            public void setReleasetime(String releasetime) {
                this.releasetime = releasetime;
            }

            /**
             * Only releaseuserid changes; getRelaseuserid is unaffected.
             */
            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setRoletype(String roletype) {
                this.roletype = roletype;
            }

            public void setShortvideohigh(String shortvideohigh) {
                this.shortvideohigh = shortvideohigh;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setShortvideowide(String shortvideowide) {
                this.shortvideowide = shortvideowide;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStilllist(String stilllist) {
                this.stilllist = stilllist;
            }

            public void setVideofileid(String videofileid) {
                this.videofileid = videofileid;
            }

            public void setVideolist(String videolist) {
                this.videolist = videolist;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }

        /**
         * A row in a release's actorlist. Its fields match ClerklistBean's one for one, but it is
         * a separate class, so converting between them means copying field by field. Its own
         * actorlist, stilllist and videolist are Strings, unrelated to the typed lists on the
         * enclosing release row.
         */
        public static class ActorlistBean implements Serializable{

            /**
             * actorcontent sits beside content; both are independent Strings.
             */
            public String actorcontent;
            public String actorid;
            /**
             * Text only; an actor row does not hold further actor rows.
             */
            public String actorlist;
            public String actorname;
            public String anothername;
            public String artid;
            public String content;
            public String createtime;
            public String duration;
            public String id;
            public String imgfileid;
            public String imghigh;
            public String imgurl;
            public String imgwide;
            public String istop;
            public String labelid;
            public String labelname;
            public String masterimgurl;
            public String name;
            public String photo;
            public String playrole;
            /**
             * As on the other row types, relaseuserid and releaseuserid here are separate and
             * never copied into each other.
             */
            public String relaseuserid;
            public String releaseplace;
            public String releasestatus;
            public String releasetime;
            public String releaseuserid;
            public String releaseusername;
            public String roletype;
            public String shortvideohigh;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String shortvideowide;
            public String sn;
            public String stilllist;
            public String videofileid;
            public String videolist;
            public String videourl;

            public String getActorcontent() {
                return actorcontent;
            }

            public String getActorid() {
                return actorid;
            }

            /**
             * Returns the raw String held on this actor row, or null.
             */
            public String getActorlist() {
                return actorlist;
            }

            public String getActorname() {
                return actorname;
            }

            public String getAnothername() {
                return anothername;
            }

            public String getArtid() {
                return artid;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            public String getId() {
                return id;
            }

            public String getImgfileid() {
                return imgfileid;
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

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMasterimgurl() {
                return masterimgurl;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPlayrole() {
                return playrole;
            }

            public String getRelaseuserid() {
                return relaseuserid;
            }

            public String getReleaseplace() {
                return releaseplace;
            }

            public String getReleasestatus() {
                return releasestatus;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getRoletype() {
                return roletype;
            }

            public String getShortvideohigh() {
                return shortvideohigh;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getShortvideowide() {
                return shortvideowide;
            }

            public String getSn() {
                return sn;
            }

            public String getStilllist() {
                return stilllist;
            }

            public String getVideofileid() {
                return videofileid;
            }

            public String getVideolist() {
                return videolist;
            }

            public String getVideourl() {
                return videourl;
            }

            /**
             * Stores actorcontent only; content is a different field with its own setter.
             */
            public void setActorcontent(String actorcontent) {
                this.actorcontent = actorcontent;
            }

            public void setActorid(String actorid) {
                this.actorid = actorid;
            }

            /**
             * Accepts text; it does not alter the enclosing release's actorlist.
             */
            public void setActorlist(String actorlist) {
                this.actorlist = actorlist;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public void setAnothername(String anothername) {
                this.anothername = anothername;
            }

            public void setArtid(String artid) {
                this.artid = artid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgfileid(String imgfileid) {
                this.imgfileid = imgfileid;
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

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setMasterimgurl(String masterimgurl) {
                this.masterimgurl = masterimgurl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPlayrole(String playrole) {
                this.playrole = playrole;
            }

            /**
             * Writes relaseuserid alone.
             */
            public void setRelaseuserid(String relaseuserid) {
                this.relaseuserid = relaseuserid;
            }

            public void setReleaseplace(String releaseplace) {
                this.releaseplace = releaseplace;
            }

            public void setReleasestatus(String releasestatus) {
                this.releasestatus = releasestatus;
            }

            public void setReleasetime(String releasetime) {
                this.releasetime = releasetime;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setRoletype(String roletype) {
                this.roletype = roletype;
            }

            public void setShortvideohigh(String shortvideohigh) {
                this.shortvideohigh = shortvideohigh;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setShortvideowide(String shortvideowide) {
                this.shortvideowide = shortvideowide;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStilllist(String stilllist) {
                this.stilllist = stilllist;
            }

            public void setVideofileid(String videofileid) {
                this.videofileid = videofileid;
            }

            public void setVideolist(String videolist) {
                this.videolist = videolist;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }

        /**
         * A row in a release's stilllist. Its field set is the same as VideolistBean's and differs
         * from ClerklistBean's only by lacking actorcontent. The classes still share no supertype,
         * so code that handles both has to be written for each.
         */
        public static class StilllistBean implements Serializable{

            public String actorid;
            /**
             * A String, not rows.
             */
            public String actorlist;
            public String actorname;
            public String anothername;
            public String artid;
            public String content;
            public String createtime;
            public String duration;
            public String id;
            public String imgfileid;
            public String imghigh;
            /**
             * imgurl and masterimgurl are separate fields; neither falls back to the other when
             * null.
             */
            public String imgurl;
            public String imgwide;
            public String istop;
            public String labelid;
            public String labelname;
            public String masterimgurl;
            public String name;
            public String photo;
            public String playrole;
            public String relaseuserid;
            public String releaseplace;
            public String releasestatus;
            public String releasetime;
            public String releaseuserid;
            public String releaseusername;
            public String roletype;
            public String shortvideohigh;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String shortvideowide;
            public String sn;
            /**
             * stilllist on a still row is a String, so the row does not nest further rows.
             */
            public String stilllist;
            public String videofileid;
            public String videolist;
            public String videourl;

            public String getActorid() {
                return actorid;
            }

            public String getActorlist() {
                return actorlist;
            }

            public String getActorname() {
                return actorname;
            }

            public String getAnothername() {
                return anothername;
            }

            public String getArtid() {
                return artid;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            /**
             * Returns the stored id unchanged; nothing checks it against other still rows.
             */
            public String getId() {
                return id;
            }

            public String getImgfileid() {
                return imgfileid;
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

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMasterimgurl() {
                return masterimgurl;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPlayrole() {
                return playrole;
            }

            public String getRelaseuserid() {
                return relaseuserid;
            }

            public String getReleaseplace() {
                return releaseplace;
            }

            public String getReleasestatus() {
                return releasestatus;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getRoletype() {
                return roletype;
            }

            public String getShortvideohigh() {
                return shortvideohigh;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getShortvideowide() {
                return shortvideowide;
            }

            public String getSn() {
                return sn;
            }

            public String getStilllist() {
                return stilllist;
            }

            public String getVideofileid() {
                return videofileid;
            }

            public String getVideolist() {
                return videolist;
            }

            public String getVideourl() {
                return videourl;
            }

            public void setActorid(String actorid) {
                this.actorid = actorid;
            }

            /**
             * Stores text and leaves the release's typed actorlist alone.
             */
            public void setActorlist(String actorlist) {
                this.actorlist = actorlist;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public void setAnothername(String anothername) {
                this.anothername = anothername;
            }

            public void setArtid(String artid) {
                this.artid = artid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgfileid(String imgfileid) {
                this.imgfileid = imgfileid;
            }

            public void setImghigh(String imghigh) {
                this.imghigh = imghigh;
            }

            /**
             * Writes imgurl only; masterimgurl and the size fields stay as they were.
             */
            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setImgwide(String imgwide) {
                this.imgwide = imgwide;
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

            public void setMasterimgurl(String masterimgurl) {
                this.masterimgurl = masterimgurl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPlayrole(String playrole) {
                this.playrole = playrole;
            }

            /**
             * Writes relaseuserid alone; releaseuserid has its own setter.
             */
            public void setRelaseuserid(String relaseuserid) {
                this.relaseuserid = relaseuserid;
            }

            public void setReleaseplace(String releaseplace) {
                this.releaseplace = releaseplace;
            }

            public void setReleasestatus(String releasestatus) {
                this.releasestatus = releasestatus;
            }

            public void setReleasetime(String releasetime) {
                this.releasetime = releasetime;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setRoletype(String roletype) {
                this.roletype = roletype;
            }

            public void setShortvideohigh(String shortvideohigh) {
                this.shortvideohigh = shortvideohigh;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setShortvideowide(String shortvideowide) {
                this.shortvideowide = shortvideowide;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStilllist(String stilllist) {
                this.stilllist = stilllist;
            }

            public void setVideofileid(String videofileid) {
                this.videofileid = videofileid;
            }

            public void setVideolist(String videolist) {
                this.videolist = videolist;
            }

            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }

        /**
         * A row in a release's videolist. It has the same field set as StilllistBean but is a
         * different type, so a still row cannot be added to videolist or the reverse.
         */
        public static class VideolistBean implements Serializable{

            public String actorid;
            public String actorlist;
            public String actorname;
            public String anothername;
            public String artid;
            public String content;
            public String createtime;
            public String duration;
            public String id;
            public String imgfileid;
            public String imghigh;
            public String imgurl;
            public String imgwide;
            public String istop;
            public String labelid;
            public String labelname;
            public String masterimgurl;
            public String name;
            public String photo;
            public String playrole;
            public String relaseuserid;
            public String releaseplace;
            public String releasestatus;
            public String releasetime;
            public String releaseuserid;
            public String releaseusername;
            public String roletype;
            public String shortvideohigh;
            public String shortvideoimgurl;
            public String shortvideourl;
            public String shortvideowide;
            public String sn;
            public String stilllist;
            /**
             * videofileid, videourl and the shortvideo fields are all separate; none is filled
             * from another.
             */
            public String videofileid;
            /**
             * A String on this row, unrelated to the List of video rows on the enclosing release.
             */
            public String videolist;
            public String videourl;

            public String getActorid() {
                return actorid;
            }

            public String getActorlist() {
                return actorlist;
            }

            public String getActorname() {
                return actorname;
            }

            public String getAnothername() {
                return anothername;
            }

            public String getArtid() {
                return artid;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getDuration() {
                return duration;
            }

            /**
             * Returns the stored id, possibly null; duplicates within videolist are not detected.
             */
            public String getId() {
                return id;
            }

            public String getImgfileid() {
                return imgfileid;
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

            public String getIstop() {
                return istop;
            }

            public String getLabelid() {
                return labelid;
            }

            public String getLabelname() {
                return labelname;
            }

            public String getMasterimgurl() {
                return masterimgurl;
            }

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getPlayrole() {
                return playrole;
            }

            public String getRelaseuserid() {
                return relaseuserid;
            }

            public String getReleaseplace() {
                return releaseplace;
            }

            public String getReleasestatus() {
                return releasestatus;
            }

            public String getReleasetime() {
                return releasetime;
            }

            public String getReleaseuserid() {
                return releaseuserid;
            }

            public String getReleaseusername() {
                return releaseusername;
            }

            public String getRoletype() {
                return roletype;
            }

            public String getShortvideohigh() {
                return shortvideohigh;
            }

            public String getShortvideoimgurl() {
                return shortvideoimgurl;
            }

            public String getShortvideourl() {
                return shortvideourl;
            }

            public String getShortvideowide() {
                return shortvideowide;
            }

            public String getSn() {
                return sn;
            }

            public String getStilllist() {
                return stilllist;
            }

            public String getVideofileid() {
                return videofileid;
            }

            public String getVideolist() {
                return videolist;
            }

            /**
             * Returns videourl as stored; shortvideourl is not consulted when it is null.
             */
            public String getVideourl() {
                return videourl;
            }

            public void setActorid(String actorid) {
                this.actorid = actorid;
            }

            public void setActorlist(String actorlist) {
                this.actorlist = actorlist;
            }

            public void setActorname(String actorname) {
                this.actorname = actorname;
            }

            public void setAnothername(String anothername) {
                this.anothername = anothername;
            }

            public void setArtid(String artid) {
                this.artid = artid;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setImgfileid(String imgfileid) {
                this.imgfileid = imgfileid;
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

            public void setIstop(String istop) {
                this.istop = istop;
            }

            public void setLabelid(String labelid) {
                this.labelid = labelid;
            }

            public void setLabelname(String labelname) {
                this.labelname = labelname;
            }

            public void setMasterimgurl(String masterimgurl) {
                this.masterimgurl = masterimgurl;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPlayrole(String playrole) {
                this.playrole = playrole;
            }

            /**
             * Writes relaseuserid only; releaseuserid is unchanged.
             */
            public void setRelaseuserid(String relaseuserid) {
                this.relaseuserid = relaseuserid;
            }

            public void setReleaseplace(String releaseplace) {
                this.releaseplace = releaseplace;
            }

            public void setReleasestatus(String releasestatus) {
                this.releasestatus = releasestatus;
            }

            public void setReleasetime(String releasetime) {
                this.releasetime = releasetime;
            }

            public void setReleaseuserid(String releaseuserid) {
                this.releaseuserid = releaseuserid;
            }

            public void setReleaseusername(String releaseusername) {
                this.releaseusername = releaseusername;
            }

            public void setRoletype(String roletype) {
                this.roletype = roletype;
            }

            public void setShortvideohigh(String shortvideohigh) {
                this.shortvideohigh = shortvideohigh;
            }

            public void setShortvideoimgurl(String shortvideoimgurl) {
                this.shortvideoimgurl = shortvideoimgurl;
            }

            public void setShortvideourl(String shortvideourl) {
                this.shortvideourl = shortvideourl;
            }

            public void setShortvideowide(String shortvideowide) {
                this.shortvideowide = shortvideowide;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStilllist(String stilllist) {
                this.stilllist = stilllist;
            }

            public void setVideofileid(String videofileid) {
                this.videofileid = videofileid;
            }

            /**
             * Stores text; the enclosing release's videolist is not touched.
             */
            public void setVideolist(String videolist) {
                this.videolist = videolist;
            }

            /**
             * Replaces videourl only, with no format check on the text.
             */
            public void setVideourl(String videourl) {
                this.videourl = videourl;
            }
        }
    }
}
