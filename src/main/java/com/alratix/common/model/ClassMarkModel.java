/*
 * Answer holding a list of DataBean nodes, each with an id, a name and a second list of the same
 * type, forming a tree.
 */
package com.alratix.common.model;

import java.util.List;

public class ClassMarkModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        /**
         * Recursive field, so code that walks the tree must handle a null second list.
         */
        private List<DataBean> second;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<DataBean> getSecond() {
            return second;
        }
    }
}
