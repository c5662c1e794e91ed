/*
 * Paged help-centre answer whose data.list holds typed HelpListBean items, along with total and
 * isLastPage.
 */
package com.alratix.bean;

import java.util.List;

public class HelperCenterListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested and without setters; an absent list reads as null, so check it before
     * iterating.
     */
    public static class DataBean {
        private List<HelpListBean> list;
        private int total;
        private boolean isLastPage;

        public List<HelpListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return isLastPage;
        }
    }
}
