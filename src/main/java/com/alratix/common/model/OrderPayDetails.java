/*
 * Typed holder for an order's payment details. Its DataBean carries one OrderInfoBean, an invoice
 * model and a list of further OrderInfoBean entries, each reached through plain getters and
 * setters.
 */
package com.alratix.common.model;

import java.util.List;

public class OrderPayDetails extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private OrderInfoBean orderInfo;
        private OrderInvoiceModel invoiceInfo;
        /**
         * Holds the same Parcelable bean type as orderInfo, so each entry can be handed to another
         * component on its own; it is null until set.
         */
        private List<OrderInfoBean> resultList;

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        public OrderInvoiceModel getInvoiceInfo() {
            return invoiceInfo;
        }

        public void setInvoiceInfo(OrderInvoiceModel invoiceInfo) {
            this.invoiceInfo = invoiceInfo;
        }

        public List<OrderInfoBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<OrderInfoBean> resultList) {
            this.resultList = resultList;
        }

    }


}
