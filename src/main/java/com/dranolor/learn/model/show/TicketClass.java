/*
 * Serializable bean for one ticket category with five string fields: class id, class name, parent
 * class id, photo id and sn. Each accessor reads or writes its public field without checks, and
 * TicketClassResponse carries a list of them.
 */
package com.dranolor.learn.model.show;

import java.io.Serializable;

/**
 * 票务分类
 */
public class TicketClass implements Serializable{
    public String classId;
    public String className;
    /**
     * A plain string; nothing in this class looks it up or checks it against another entry's
     * classId.
     */
    public String parentClassId;
    public String photoId;
    public String sn;

    public String getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getParentClassId() {
        return parentClassId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getSn() {
        return sn;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setParentClassId(String parentClassId) {
        this.parentClassId = parentClassId;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
