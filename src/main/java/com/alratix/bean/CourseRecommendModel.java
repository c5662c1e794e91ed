/*
 * Recommendation answer: data holds a ZjClassPriceBean and a paged course list, courseDetail, made
 * of a CourseBean list and isLastPage.
 */
package com.alratix.bean;

import com.alratix.common.model.ZjClassPriceBean;

import java.util.List;

public class CourseRecommendModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested classes, so they can be created without an outer instance, unlike the inner
     * classes of AddressBean.
     */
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
            private List<CourseBean> list;
            private boolean isLastPage;

            public List<CourseBean> getList() {
                return list;
            }

            /**
             * Defaults to false when never set.
             */
            public boolean isIsLastPage() {
                return isLastPage;
            }
        }
    }
}
