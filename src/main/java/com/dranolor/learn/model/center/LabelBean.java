/*
 * Carries one label record as ten string fields covering the label, its topic and its type, with a
 * getter and setter per field, and implements Serializable. Nothing is parsed or validated, and
 * each field stays null until set.
 */
package com.dranolor.learn.model.center;

import java.io.Serializable;

public class LabelBean implements Serializable {
    /**
     * A text flag rather than a boolean, so callers compare string values; it is null until set.
     */
    public String isdel;
    /**
     * Ids are strings here, so two labels are matched with equals, and "07" and "7" count as
     * different ids.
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

    public void setIsdel(String isdel) {
        this.isdel = isdel;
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
