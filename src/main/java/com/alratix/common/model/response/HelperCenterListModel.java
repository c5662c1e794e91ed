package com.alratix.common.model.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class HelperCenterListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private int total;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public boolean isLastPage() {
            return isLastPage;
        }

        public static class ListBean implements MultiItemEntity {
            private int id;
            private String code;
            private String title;
            private String value;
            private int itemType;

            public int getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }
        }
    }
}
