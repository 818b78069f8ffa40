/*
 * A serializable menu list: objList holds ObjListBean entries, each made of an int id and three
 * strings, a name, a src and a url. Every field is public and also has a getter and setter. An
 * instance whose list was never set returns null rather than an empty list.
 */
package com.dranolor.learn.model.bean;

import java.io.Serializable;
import java.util.List;

public class MyListBean implements Serializable {

    public List<ObjListBean> objList;

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }

    /**
     * One menu entry. It is a static nested class, so it can be created and deserialized on its
     * own.
     */
    public static class ObjListBean implements Serializable {
        /**
         * An int, so an entry whose id was never set reads as 0, not null.
         */
        public int id;
        public String menuName;
        public String menuSrc;
        public String menuUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuSrc() {
            return menuSrc;
        }

        public void setMenuSrc(String menuSrc) {
            this.menuSrc = menuSrc;
        }

        public String getMenuUrl() {
            return menuUrl;
        }

        public void setMenuUrl(String menuUrl) {
            this.menuUrl = menuUrl;
        }
    }
}
