/*
 * Read-only refund details: an int status, plus the reason, price, three dates and a rejection
 * reason, all as strings. The price and dates are never parsed here, so any formatting or
 * arithmetic falls to the caller. A field that was never filled is returned as null.
 */
package com.alratix.bean;

public class RefundDetailBean {
    private int status;
    private String backReason;
    private String refundPrice;
    private String verityBackDate;
    private String backDate;
    private String verifyDate;
    private String rejectedReason;

    public int getStatus() {
        return status;
    }

    public String getBackReason() {
        return backReason;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public String getVerityBackDate() {
        return verityBackDate;
    }

    public String getBackDate() {
        return backDate;
    }

    public String getVerifyDate() {
        return verifyDate;
    }

    public String getRejectedReason() {
        return rejectedReason;
    }
}
