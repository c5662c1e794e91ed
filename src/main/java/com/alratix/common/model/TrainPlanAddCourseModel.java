/*
 * Returns a page of courses together with a ZjClassPriceBean and an industry status int. The
 * course page sits two levels down: getData().getList() gives a ListBeanX, and its getList() gives
 * the ListBean entries, so callers must null-check each step. Entries are read-only except
 * ischose, which setIschose changes in place on the very objects the page holds.
 */
package com.alratix.common.model;

import java.util.List;

public class TrainPlanAddCourseModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBeanX list;
        /**
         * ZjClassPriceBean is not nested or imported here, so it is a separate type in this same
         * package.
         */
        private ZjClassPriceBean zjClassPrice;
        private int industryStatus;

        public ListBeanX getList() {
            return list;
        }

        public ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        public int getIndustryStatus() {
            return industryStatus;
        }

        public static class ListBeanX {
            private List<ListBean> list;
            /**
             * total is stored, not computed, so it can exceed list.size(). For example, a page can
             * hold 20 entries while total reports 57.
             */
            private int total;
            private boolean isLastPage;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int classId;
                private String className;
                private int classType;
                private String firstTeacher;
                private String img;
                private double learnTime;
                private double price;
                private int unit;
                private int buyStatus;
                /**
                 * ischose stays false on every entry until setIschose(true) is called, unless it
                 * is filled by other means.
                 */
                private boolean ischose;

                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public int getClassType() {
                    return classType;
                }

                public String getFirstTeacher() {
                    return firstTeacher;
                }

                public String getImg() {
                    return img;
                }

                public double getLearnTime() {
                    return learnTime;
                }

                public double getPrice() {
                    return price;
                }

                public int getUnit() {
                    return unit;
                }

                public int getBuyStatus() {
                    return buyStatus;
                }

                public boolean isIschose() {
                    return ischose;
                }

                public void setIschose(boolean ischose) {
                    this.ischose = ischose;
                }
            }
        }
    }
}
