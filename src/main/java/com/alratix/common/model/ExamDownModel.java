/*
 * Answer whose data holds a single url string, which is null when the answer omits it.
 */
package com.alratix.common.model;

public class ExamDownModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
