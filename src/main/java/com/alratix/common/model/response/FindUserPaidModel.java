/*
 * Returns a page of course entries three levels down. getData().getPlanList().getList() yields the
 * ListBean entries, and isIsLastPage on the same PlanListBean marks the final page. Each entry is
 * read-only and carries id, name, type, learning time, teacher, purchase status, image, a
 * coefficient, a price and a unit int. Any step of the chain is null when its field is unset, so
 * each needs a check before the next call.
 */
package com.alratix.common.model.response;

import java.util.List;

public class FindUserPaidModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PlanListBean planList;

        public PlanListBean getPlanList() {
            return planList;
        }

        public static class PlanListBean {
            private List<ListBean> list;
            private boolean isLastPage;

            public List<ListBean> getList() {
                return list;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public static class ListBean {
                private int classId;
                private String className;
                private int classType;
                /**
                 * learnTime and coefficient are both doubles, and nothing here combines them. A
                 * product such as 1.5 × 0.8 = 1.2 must be computed, and rounded, by the caller.
                 */
                private double learnTime;
                private String firstTeacher;
                private int buyStatus;
                private String img;
                private double coefficient;
                private double price;
                private int classUnit;

                public int getClassId() {
                    return classId;
                }

                public String getClassName() {
                    return className;
                }

                public int getClassType() {
                    return classType;
                }

                public double getLearnTime() {
                    return learnTime;
                }

                public String getFirstTeacher() {
                    return firstTeacher;
                }

                public int getBuyStatus() {
                    return buyStatus;
                }

                public String getImg() {
                    return img;
                }

                public double getCoefficient() {
                    return coefficient;
                }

                public double getPrice() {
                    return price;
                }

                public int getClassUnit() {
                    return classUnit;
                }
            }
        }
    }
}
