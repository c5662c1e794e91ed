/*
 * Holds a single refund reason string. The no-argument constructor leaves it null, and the other
 * constructor sets it once.
 */
package com.alratix.common.model;

public class RefundReasonBean {
    private String reason;

    public RefundReasonBean() {
    }

    public RefundReasonBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
