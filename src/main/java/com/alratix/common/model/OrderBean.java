package com.alratix.common.model;

import java.util.List;

public class OrderBean {
    private int id;
    private int type;
    private String orderNumber;
    private int status;
    private String createDate;
    private String payDate;
    private double orderPrice;
    private double prePrice;
    private double realyPrice;
    private double orderRelPriceExceptRefund;
    private int isUseCoupon;
    private int canUseCoupon;
    private String expressNo;
    private int openType;
    private int invoiceType;
    private List<OrderInfoBean> info;
    private boolean checked;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public double getPrePrice() {
        return prePrice;
    }

    public double getRealyPrice() {
        return realyPrice;
    }

    public double getOrderRelPriceExceptRefund() {
        return orderRelPriceExceptRefund;
    }

    public int getIsUseCoupon() {
        return isUseCoupon;
    }

    public int getCanUseCoupon() {
        return canUseCoupon;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getOpenType() {
        return openType;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public List<OrderInfoBean> getInfo() {
        return info;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
