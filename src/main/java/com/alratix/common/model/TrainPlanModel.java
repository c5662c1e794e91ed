/*
 * Holds a page of training plans under data, with two paging flags and one ListBean per plan.
 * ListBean carries plan identity, schedule strings, pricing, several int status codes, a notice
 * block and three boolean flags. Most fields are read-only. myPlanList and unittype can be set,
 * and only myPlanList also has a getter here.
 */
package com.alratix.common.model;

import java.util.List;

public class TrainPlanModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * isLastPage and hasNextPage are separate fields, and nothing here derives one from the
         * other, so both can be true or both false at once.
         */
        private boolean isLastPage;
        private boolean hasNextPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public static class ListBean {
            private int planId;
            private String planName;
            private String img;
            private int type;
            private int cType;
            private double classHour;
            private String configure;
            private String describe;
            /**
             * start, end and year are Strings while sysTime is a long, so comparing sysTime
             * against start or end requires parsing them first.
             */
            private String start;
            private String end;
            /**
             * A long holds values above 2,147,483,647 without overflow, which an int field could
             * not hold.
             */
            private long sysTime;
            private String year;
            /**
             * price is a double, so adding 0.1 and 0.2 gives 0.30000000000000004. Round the value
             * before display or equality checks.
             */
            private double price;
            private int priceType;
            private int isStrict;
            private int activateStatus;
            private int roleStatus;
            private int studyScore;
            private int prId;
            /**
             * showNotice, noticeSeat and noticeContent are independent fields, so noticeContent
             * can be null even while showNotice is nonzero.
             */
            private int showNotice;
            private int noticeSeat;
            private String noticeContent;
            private boolean isFieldMatching;
            private boolean myPlanList;
            private boolean timeOutPlan;
            private String unittype;

            public int getPlanId() {
                return planId;
            }

            public String getPlanName() {
                return planName;
            }

            public String getImg() {
                return img;
            }

            public int getType() {
                return type;
            }

            public int getCType() {
                return cType;
            }

            public double getClassHour() {
                return classHour;
            }

            public String getConfigure() {
                return configure;
            }

            public String getDescribe() {
                return describe;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public long getSysTime() {
                return sysTime;
            }

            public String getYear() {
                return year;
            }

            public double getPrice() {
                return price;
            }

            public int getPriceType() {
                return priceType;
            }

            public int getIsStrict() {
                return isStrict;
            }

            public int getActivateStatus() {
                return activateStatus;
            }

            public int getRoleStatus() {
                return roleStatus;
            }

            public int getStudyScore() {
                return studyScore;
            }

            public int getPrId() {
                return prId;
            }

            public int getShowNotice() {
                return showNotice;
            }

            public int getNoticeSeat() {
                return noticeSeat;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public boolean iIsFieldMatching() {
                return isFieldMatching;
            }

            public boolean isMyPlanList() {
                return myPlanList;
            }

            /**
             * This changes the flag on this instance in place, so the same ListBean reached
             * through getList() elsewhere sees the new value.
             */
            public void setMyPlanList(boolean myPlanList) {
                this.myPlanList = myPlanList;
            }

            public boolean isTimeOutPlan() {
                return timeOutPlan;
            }

            public void setUnittype(String unittype) {
                this.unittype = unittype;
            }
        }
    }
}
