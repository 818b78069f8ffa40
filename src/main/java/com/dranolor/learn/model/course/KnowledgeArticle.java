/*
 * A serializable response nested three levels deep: data holds a DataBean, DataBean holds the list
 * datas, and each DatasBean in that list holds one title string. Reading a title therefore means
 * going through getData, then getDatas, then an element, and any level that was never set returns
 * null.
 */
package com.dranolor.learn.model.course;

import java.io.Serializable;
import java.util.List;

public class KnowledgeArticle implements Serializable {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Middle level, holding the list of DatasBean entries.
     */
    public static class DataBean implements Serializable {
        public List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Innermost entry, carrying just a title.
         */
        public static class DatasBean implements Serializable {
            public String title;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
