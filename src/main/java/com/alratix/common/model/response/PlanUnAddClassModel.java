/*
 * Response model listing classes as PlanListBean entries inside data.planList. Every nested class
 * has getters only, so values come solely from reflective filling and missing keys keep Java
 * defaults: 0 for numbers, null for strings and for the list itself.
 */
package com.alratix.common.model.response;

import java.util.List;

public class PlanUnAddClassModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the key is absent and empty when the server sends no entries, so callers
         * iterating it should handle both.
         */
        private List<PlanListBean> planList;

        public List<PlanListBean> getPlanList() {
            return planList;
        }

        public static class PlanListBean {
            private int classId;
            private String className;
            private int classType;
            private int learnType;
            private String teacher;
            /**
             * Hours, times, the coefficient and the price are doubles, so fractional values from
             * the response keep their decimals.
             */
            private double classHour;
            private double enableTime;
            private double classTime;
            private int test;
            private double hourCoefficient;
            private int isBuy;
            private String img;
            /**
             * Kept as a raw double; rounding or fixing decimals for display is left to whoever
             * reads it.
             */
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

            public int getLearnType() {
                return learnType;
            }

            public String getTeacher() {
                return teacher;
            }

            public double getClassHour() {
                return classHour;
            }

            public double getEnableTime() {
                return enableTime;
            }

            public double getClassTime() {
                return classTime;
            }

            public int getTest() {
                return test;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public String getImg() {
                return img;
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
