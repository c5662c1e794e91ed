/*
 * Typed holder for an order-list result: BaseModel plus a DataBean that groups three paged order
 * lists, one flat list of orders and an int flag. All members are plain getters and setters with
 * no logic, checks or defaults beyond Java's null and 0.
 */
package com.alratix.common.model;

import java.util.List;

public class OrderModel extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each reference stays null until its setter runs, so calling getPageInfoForCard().getList()
     * on an unset bean throws NullPointerException.
     */
    public static class DataBean {

        private PageInfoForClassBean pageInfoForClass;
        private PageInfoForClassBean pageInfoForPlan;
        private PageInfoForClassBean pageInfoForCard;
        /**
         * Returned exactly as stored; no value is interpreted here.
         */
        private int canSuppleInvoice;

        public int getCanSuppleInvoice() {
            return canSuppleInvoice;
        }

        public void setCanSuppleInvoice(int canSuppleInvoice) {
            this.canSuppleInvoice = canSuppleInvoice;
        }

        public PageInfoForClassBean getPageInfoForCard() {
            return pageInfoForCard;
        }

        public void setPageInfoForCard(PageInfoForClassBean pageInfoForCard) {
            this.pageInfoForCard = pageInfoForCard;
        }

        /**
         * Separate from the paged lists; nothing here ties its contents to them.
         */
        private List<OrderBean> orderModels;

        public PageInfoForClassBean getPageInfoForClass() {
            return pageInfoForClass;
        }

        public void setPageInfoForClass(PageInfoForClassBean pageInfoForClass) {
            this.pageInfoForClass = pageInfoForClass;
        }

        public PageInfoForClassBean getPageInfoForPlan() {
            return pageInfoForPlan;
        }

        public void setPageInfoForPlan(PageInfoForClassBean pageInfoForPlan) {
            this.pageInfoForPlan = pageInfoForPlan;
        }

        public List<OrderBean> getOrderModels() {
            return orderModels;
        }

        public void setOrderModels(List<OrderBean> orderModels) {
            this.orderModels = orderModels;
        }

        /**
         * Used for the class, plan and card pages alike, despite its name, so a change to it
         * alters all three.
         */
        public static class PageInfoForClassBean {

            private int size;
            private int total;
            /**
             * The getter is isIsLastPage because the field name already starts with is. size and
             * total are stored as given, with no check that list holds size items.
             */
            private boolean isLastPage;
            private List<OrderBean> list;

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public boolean isIsLastPage() {
                return isLastPage;
            }

            public void setIsLastPage(boolean isLastPage) {
                this.isLastPage = isLastPage;
            }

            public List<OrderBean> getList() {
                return list;
            }

            public void setList(List<OrderBean> list) {
                this.list = list;
            }
        }
    }
}
