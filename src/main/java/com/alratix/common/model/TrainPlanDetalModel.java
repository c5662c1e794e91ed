/*
 * Maps a response whose data holds a DataBean with two int fields and two lists of class entries.
 * PlanClassListBean and UserClassListBean declare the same fifteen fields with the same getters
 * and setters, so an entry from either list exposes identical values. They are still distinct
 * types, so one cannot be placed in a list of the other. Each class only stores and returns what
 * it is given; no getter computes, copies or checks anything.
 */
package com.alratix.common.model;

import java.util.List;

public class TrainPlanDetalModel extends BaseModel {

    /**
     * Null until setData is called; reading getData().getPlanClassList() needs both levels to be
     * non-null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing TrainPlanDetalModel and can be created on its
     * own.
     */
    public static class DataBean {

        /**
         * Int values stored as given; an unset one reads as 0.
         */
        private int helpChooseClass;
        private int isHidePrice;
        /**
         * Both lists are kept and returned as references. The setters store the caller's list
         * rather than a copy, so later changes to that list show through the getters.
         */
        private List<PlanClassListBean> planClassList;
        private List<UserClassListBean> userClassList;

        public int getHelpChooseClass() {
            return helpChooseClass;
        }

        public int getIsHidePrice() {
            return isHidePrice;
        }

        /**
         * Returns the stored list: null if none was set, empty if an empty list was set.
         */
        public List<PlanClassListBean> getPlanClassList() {
            return planClassList;
        }

        public List<UserClassListBean> getUserClassList() {
            return userClassList;
        }

        public void setHelpChooseClass(int helpChooseClass) {
            this.helpChooseClass = helpChooseClass;
        }

        public void setIsHidePrice(int isHidePrice) {
            this.isHidePrice = isHidePrice;
        }

        public void setPlanClassList(List<PlanClassListBean> planClassList) {
            this.planClassList = planClassList;
        }

        public void setUserClassList(List<UserClassListBean> userClassList) {
            this.userClassList = userClassList;
        }

        /**
         * One entry of planClassList; its field set matches UserClassListBean one for one.
         */
        public static class PlanClassListBean {

            /**
             * classHour, classTime and hourCoefficient are doubles, so a value such as 1.5 is
             * kept. classUnit, enableTime and test are ints and hold only whole numbers.
             */
            private double classHour;
            private int classId;
            private String className;
            private double classTime;
            private int classType;
            private int classUnit;
            private int enableTime;
            private double hourCoefficient;
            /**
             * img, className and teacher stay null until set.
             */
            private String img;
            private int isBuy;
            private int learnType;
            private int pcId;
            /**
             * A double price can carry binary rounding when entries are summed; for example, 0.1
             * plus 0.2 gives 0.30000000000000004.
             */
            private double price;
            private String teacher;
            private int test;

            public double getClassHour() {
                return classHour;
            }

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public double getClassTime() {
                return classTime;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public int getEnableTime() {
                return enableTime;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public String getImg() {
                return img;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getLearnType() {
                return learnType;
            }

            public int getPcId() {
                return pcId;
            }

            public double getPrice() {
                return price;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTest() {
                return test;
            }

            /**
             * Setters assign without validation, so zero or negative values are stored as given.
             */
            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassTime(double classTime) {
                this.classTime = classTime;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public void setEnableTime(int enableTime) {
                this.enableTime = enableTime;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public void setLearnType(int learnType) {
                this.learnType = learnType;
            }

            public void setPcId(int pcId) {
                this.pcId = pcId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public void setTest(int test) {
                this.test = test;
            }
        }

        /**
         * One entry of userClassList. It has the same fifteen fields and accessors as
         * PlanClassListBean but is a separate type, so converting between the two means copying
         * field by field.
         */
        public static class UserClassListBean {

            /**
             * Field types match PlanClassListBean exactly, so a value copied across keeps its
             * precision.
             */
            private double classHour;
            private int classId;
            private String className;
            private double classTime;
            private int classType;
            private int classUnit;
            private int enableTime;
            private double hourCoefficient;
            private String img;
            private int isBuy;
            private int learnType;
            private int pcId;
            private double price;
            private String teacher;
            /**
             * test holds an int stored as given; an unset value reads 0.
             */
            private int test;


            public double getClassHour() {
                return classHour;
            }

            public int getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public double getClassTime() {
                return classTime;
            }

            public int getClassType() {
                return classType;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public int getEnableTime() {
                return enableTime;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }

            public String getImg() {
                return img;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getLearnType() {
                return learnType;
            }

            public int getPcId() {
                return pcId;
            }

            /**
             * Returns the stored double unchanged, with no rounding.
             */
            public double getPrice() {
                return price;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTest() {
                return test;
            }

            /**
             * As in PlanClassListBean, every setter stores its argument unchanged.
             */
            public void setClassHour(double classHour) {
                this.classHour = classHour;
            }

            public void setClassId(int classId) {
                this.classId = classId;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setClassTime(double classTime) {
                this.classTime = classTime;
            }

            public void setClassType(int classType) {
                this.classType = classType;
            }

            public void setClassUnit(int classUnit) {
                this.classUnit = classUnit;
            }

            public void setEnableTime(int enableTime) {
                this.enableTime = enableTime;
            }

            public void setHourCoefficient(double hourCoefficient) {
                this.hourCoefficient = hourCoefficient;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIsBuy(int isBuy) {
                this.isBuy = isBuy;
            }

            public void setLearnType(int learnType) {
                this.learnType = learnType;
            }

            public void setPcId(int pcId) {
                this.pcId = pcId;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public void setTest(int test) {
                this.test = test;
            }
        }
    }
}
