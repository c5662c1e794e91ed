/*
 * Lists entries of id, code and value directly under data, and each can be edited in place through
 * its setter.
 */
package com.alratix.common.model.response;

import java.util.List;

public class HelperClassifyListModel extends com.alratix.common.model.BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String code;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * code has a setter but no getter, so it can be written but not read back through this
         * class. id and value can be both written and read.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
