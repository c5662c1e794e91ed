package com.alratix.common.model;

import java.util.List;

public class TrainPlanModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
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
            private int classId;
            private String className;
            private String img;
            private String teacher;
            private int type;
            private int cType;
            private int classType;
            private int classUnit;
            private double classHour;
            private int classTime;
            private double hourCoefficient;
            private String configure;
            private String describe;
            private String start;
            private String end;
            private String enableTime;
            private long sysTime;
            private String year;
            private double price;
            private int priceType;
            private int isBuy;
            private int isStrict;
            private int learnType;
            private int activateStatus;
            private int roleStatus;
            private int studyScore;
            private int pcId;
            private int prId;
            private int test;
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

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getImg() {
                return img;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getType() {
                return type;
            }

            public int getCType() {
                return cType;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public double getClassHour() {
                return classHour;
            }

            public int getClassTime() {
                return classTime;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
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

            public String getEnableTime() {
                return enableTime;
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

            public int getIsBuy() {
                return isBuy;
            }

            public int getIsStrict() {
                return isStrict;
            }

            public int getLearnType() {
                return learnType;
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

            public int getPcId() {
                return pcId;
            }

            public int getPrId() {
                return prId;
            }

            public int getTest() {
                return test;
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

            public void setMyPlanList(boolean myPlanList) {
                this.myPlanList = myPlanList;
            }

            public boolean isTimeOutPlan() {
                return timeOutPlan;
            }

            public String getUnittype() {
                return unittype;
            }

            public void setUnittype(String unittype) {
                this.unittype = unittype;
            }
        }
    }
}
