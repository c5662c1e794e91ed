/*
 * Lists entries of id, value and description directly under data.
 */
package com.alratix.common.model;

import java.util.List;

public class XueLiModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id and description can be changed in place on an entry, while value has only a getter, so
     * these setters never touch value.
     */
    public static class DataBean {
        private int id;
        private String value;
        private String description;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
