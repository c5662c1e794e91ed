package com.alratix.common.model;

import java.util.List;

public class CourseRecommendModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ZjClassPriceBean zjClassPrice;
        private CourseListData courseDetail;

        public ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        public CourseListData getCourseDetail() {
            return courseDetail;
        }

        public static class CourseListData {
            private List<ListBean> list;
            private boolean isLastPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int id;
                private String name;
                private String appimg;
                private String teacher;
                private double price;
                private double classHour;
                private int classUnit;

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

                public double getPrice() {
                    return price;
                }

                public double getClassHour() {
                    return classHour;
                }

                public int getClassUnit() {
                    return classUnit;
                }
            }
        }
    }
}
