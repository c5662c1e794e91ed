/*
 * Response model wrapping one title and content pair in data; with getters only, a missing data
 * object or key reads back as null.
 */
package com.alratix.common.model.response;

public class PlanMessageModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
