/*
 * Answer holding a list of DataBean entries, each with an id, an industryName and a nested list of
 * the same type, so entries form a tree of any depth.
 */
package com.alratix.common.model;

import java.util.List;

public class DictionaryModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String industryName;
        private List<DataBean> list;

        public int getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }

        public List<DataBean> getList() {
            return list;
        }
    }
}
