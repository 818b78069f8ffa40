/*
 * Wraps a single WareData record; Lombok's @Data on each class generates accessors, equals,
 * hashCode and toString from that class's own fields.
 */
package com.dranolor.learn.model.bean;

import com.dranolor.learn.model.course.JxCourseRecordList;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WareDetailBean implements Serializable {

    public WareData data;


    /**
     * hashCode covers every field, so mutating a public field after storing an instance in a
     * HashSet or as a HashMap key hides it from lookups.
     */
    @Data
    public static class WareData implements Serializable {

        public String content;
        public String createDate;
        public String creator;
        public String duration;
        public String fileName;
        public int isDelete;
        public String name;
        public String updateDate;
        public String updator;
        public String wareCode;
        public int wareId;
        public String wareNumber;
        public String wareScore;
        public String wareSort;
        public String wareSortText;
        public String wareType;
        public String wareTypeText;
        public String wareUrl;
        public List<JxCourseRecordList> jxCourseRecordList;

    }
}
