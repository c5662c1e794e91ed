package com.alratix.bean;

import java.util.List;

public class CourseRecommendModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseListData courseDetail;

        public CourseListData getCourseDetail() {
            return courseDetail;
        }

        public static class CourseListData {
            private List<CourseBean> list;
            private boolean isLastPage;

            public List<CourseBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }
        }
    }
}
