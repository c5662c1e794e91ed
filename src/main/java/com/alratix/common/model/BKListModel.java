/*
 * Holds a page of ListBean entries with an isLastPage flag under BaseModel's message. Each entry
 * carries an id, a list of OrderInfoBean items, an invoice code, int invoice and open-type fields,
 * a double sumPrice, and an express name and number.
 */
package com.alratix.common.model;

import java.util.List;

public class BKListModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Defaults to false when absent, so an answer without it reads as more pages to come; the
         * getter is isIsLastPage because the field name already begins with "is".
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private int id;
            private List<OrderInfoBean> info;
            private String invoiceCode;
            private int invoiceStatus;
            private int invoiceType;
            private int openType;
            /**
             * A double here, unlike the String sumPrice in BKDetailsModel.
             */
            private double sumPrice;
            private String expressName;
            private String expressNo;

            public int getId() {
                return id;
            }

            public List<OrderInfoBean> getInfo() {
                return info;
            }

            public String getInvoiceCode() {
                return invoiceCode;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public int getInvoiceType() {
                return invoiceType;
            }

            public int getOpenType() {
                return openType;
            }

            public double getSumPrice() {
                return sumPrice;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getExpressNo() {
                return expressNo;
            }
        }
    }
}
