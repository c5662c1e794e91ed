/*
 * Plain coupon record with int ids, status and type fields, double money and total, and start
 * date, end date and range strings; it does not extend BaseModel.
 */
package com.alratix.common.model;

public class CouponModel {
    private int id;
    private int couponId;
    private int couponRuleId;
    private int couponStatus;
    private int isUse;
    private double money;
    private double total;
    private int type;
    /**
     * Dates are kept as raw strings, and nothing here parses them.
     */
    private String startDate;
    private String endDate;
    private String couponRange;

    public int getId() {
        return id;
    }

    public int getCouponId() {
        return couponId;
    }

    public int getCouponRuleId() {
        return couponRuleId;
    }

    public int getCouponStatus() {
        return couponStatus;
    }

    /**
     * couponStatus is the only field with a setter, so it is the one value callers can change
     * after the record is filled.
     */
    public void setCouponStatus(int couponStatus) {
        this.couponStatus = couponStatus;
    }

    public int getIsUse() {
        return isUse;
    }

    public double getMoney() {
        return money;
    }

    public double getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCouponRange() {
        return couponRange;
    }
}
