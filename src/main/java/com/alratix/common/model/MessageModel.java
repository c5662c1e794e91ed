/*
 * Holds a page of MessageBean entries and an isLastPage flag, which reads false when the answer
 * omits it.
 */
package com.alratix.common.model;

import java.util.List;

public class MessageModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MessageBean> list;
        private boolean isLastPage;

        public List<MessageBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }
    }
}
