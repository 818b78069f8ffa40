/*
 * Models a two-level name tree for a picker. Each entry holds a name and a list of CityBean, and
 * each CityBean holds a name and a list of area strings.
 */
package com.dranolor.learn.model;

import java.io.Serializable;
import java.util.List;

import unnamed.PickerViewData;

public class JsonBean implements PickerViewData, Serializable {

    public String name;
    public List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor pair is named CityList while the field is named city, so anything matching
     * names must pick one or the other.
     */
    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    /**
     * Returns the same name field as getName, so a null name gives a null picker label.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * Must be Serializable because Java serialization of a JsonBean also writes every element of
     * its city list.
     */
    public static class CityBean implements Serializable {
        public String name;
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
