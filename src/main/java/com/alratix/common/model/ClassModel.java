package com.alratix.common.model;

import java.util.List;

public class ClassModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private CourseDetailBean courseDetail;

        public CourseDetailBean getCourseDetail() {
            return courseDetail;
        }

        public static class CourseDetailBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String name;
                private String appimg;
                private String teacher;
                private double classHour;
                private double hourCoefficient;
                private boolean isadd;
                private boolean ischose;

                public String getName() {
                    return name;
                }

                public String getAppimg() {
                    return appimg;
                }

                public String getTeacher() {
                    return teacher;
                }

                public double getClassHour() {
                    return classHour;
                }

                public double getHourCoefficient() {
                    return hourCoefficient;
                }

                public boolean isIsadd() {
                    return isadd;
                }

                public boolean isIschose() {
                    return ischose;
                }
            }
        }
    }
}
