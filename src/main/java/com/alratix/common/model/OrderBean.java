/*
 * Plain order record that CanMendInvoiceModel uses as list data. It holds ids, number and date
 * strings, double prices, an int isUseCoupon and openType, and an OrderInfoBean list; it does not
 * extend BaseModel.
 */
package com.alratix.common.model;

import java.util.List;

public class OrderBean {
    private int id;
    private int type;
    private String orderNumber;
    private String createDate;
    private String payDate;
    private double orderPrice;
    private double prePrice;
    /**
     * A double of its own, not computed here from orderPrice or prePrice.
     */
    private double orderRelPriceExceptRefund;
    private int isUseCoupon;
    private int openType;
    private List<OrderInfoBean> info;
    /**
     * checked is the only settable field and starts false, so callers toggle it in place.
     */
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

    public double getOrderRelPriceExceptRefund() {
        return orderRelPriceExceptRefund;
    }

    public int getIsUseCoupon() {
        return isUseCoupon;
    }

    public int getOpenType() {
        return openType;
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
