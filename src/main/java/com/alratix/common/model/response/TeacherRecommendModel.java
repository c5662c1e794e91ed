package com.alratix.common.model.response;

import java.util.List;

public class TeacherRecommendModel extends com.alratix.common.model.BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String appimg;
        private String teacher;
        private String description;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAppimg() {
            return appimg;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getDescription() {
            return description;
        }
    }
}
