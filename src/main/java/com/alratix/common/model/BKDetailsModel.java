/*
 * Holds one server answer: BaseModel's message plus a DataBean with a list of ListBean entries, a
 * sumPrice string and a dontPay flag. Nothing in these classes assigns a field; values are only
 * read through getters. An unfilled instance therefore yields null lists and strings, 0 and false.
 */
package com.alratix.common.model;

import java.util.List;

public class BKDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list is null when the answer leaves it unset, so callers that iterate it need a null
         * check.
         */
        private List<ListBean> list;
        /**
         * sumPrice is a String here, while each entry's realyPrice is a double, so the total and
         * the items need different handling when compared.
         */
        private String sumPrice;
        private boolean dontPay;

        public List<ListBean> getList() {
            return list;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public boolean isDontPay() {
            return dontPay;
        }

        public static class ListBean {
            private int type;
            private String classType;
            private String className;
            private String classImage;
            private String teacher;
            private String planName;
            private String planImg;
            private String planType;
            private String cardNumber;
            /**
             * Reads 0.0 when absent, so a missing price looks the same as a zero price.
             */
            private double realyPrice;

            public int getType() {
                return type;
            }

            public String getClassType() {
                return classType;
            }

            public String getClassName() {
                return className;
            }

            public String getClassImage() {
                return classImage;
            }

            public String getTeacher() {
                return teacher;
            }

            public String getPlanName() {
                return planName;
            }

            public String getPlanImg() {
                return planImg;
            }

            public String getPlanType() {
                return planType;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public double getRealyPrice() {
                return realyPrice;
            }
        }
    }
}
