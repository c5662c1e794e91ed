/*
 * Paged list answer whose items stay untyped Objects for the caller to convert, for example with
 * ZJApp.toListJavaBean.
 */
package com.alratix.bean;

import java.util.List;

public class BaseBeanListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has no setters, so its fields are filled only by reflection-based parsing.
     */
    public static class DataBean {
        private List<Object> list;
        private int total;
        private boolean isLastPage;

        public List<Object> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }
    }
}
