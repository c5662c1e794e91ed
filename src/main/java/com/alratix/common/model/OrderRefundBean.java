/*
 * Holds one refund request for an order: order identifiers, order type, status, refund amount, and
 * the goods lines being refunded, each a nested RefundGoodsListBean. No setter or constructor
 * assigns the fields, so outside code can only read them, and they keep Java defaults (0, null)
 * unless filled by other means.
 */
package com.alratix.common.model;

import java.util.List;

public class OrderRefundBean {
    private int oid;
    private String orderNumber;
    private int orderType;
    private int status;
    /**
     * This is a boxed Double, so getRefundPrice returns null when it is unset, and assigning that
     * result to a double unboxes it and throws NullPointerException.
     */
    private Double refundPrice;
    private List<RefundGoodsListBean> refundGoodsList;

    public int getOid() {
        return oid;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public Double getRefundPrice() {
        return refundPrice;
    }

    public List<RefundGoodsListBean> getRefundGoodsList() {
        return refundGoodsList;
    }

    public static class RefundGoodsListBean {
        private int orderInfoId;
        private int planId;
        private int prid;
        /**
         * classType is an Integer, unlike the int ids beside it, so an absent value reads as null
         * rather than 0.
         */
        private Integer classType;
        private String showName;
        private double price;
        private String appImgUrl;
        private String coverImgUrl;

        public int getOrderInfoId() {
            return orderInfoId;
        }

        public int getPlanId() {
            return planId;
        }

        public int getPrid() {
            return prid;
        }

        public Integer getClassType() {
            return classType;
        }

        public String getShowName() {
            return showName;
        }

        public double getPrice() {
            return price;
        }

        public String getAppImgUrl() {
            return appImgUrl;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }
    }
}
