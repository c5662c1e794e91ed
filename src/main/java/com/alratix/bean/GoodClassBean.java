/*
 * Paged course answer: data carries the CourseBean page, the total, the last-page flag, two int
 * flags (blankRecommend and sindustryStatus) and classConf with its unit value. There are no
 * setters, so instances are filled only by parsing.
 */
package com.alratix.bean;

import java.util.List;

public class GoodClassBean extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CourseBean> list;
        private int total;
        private boolean isLastPage;
        private int blankRecommend;
        private int sindustryStatus;
        private ClassConfBean classConf;

        public List<CourseBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Named isLastPage here, unlike isIsLastPage in BaseBeanListModel and
         * CourseRecommendModel.
         */
        public boolean isLastPage() {
            return isLastPage;
        }

        public int getBlankRecommend() {
            return blankRecommend;
        }

        public int getSindustryStatus() {
            return sindustryStatus;
        }

        public ClassConfBean getClassConf() {
            return classConf;
        }

        /**
         * classConf is null when the answer has none, so check it before calling getUnit.
         */
        public static class ClassConfBean {
            private int unit;

            public int getUnit() {
                return unit;
            }
        }
    }
}
