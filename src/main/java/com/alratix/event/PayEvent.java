/*
 * Carries one payment's channel, success flag and message. The channel is fixed at construction,
 * while success and message are set afterwards; paySuccess stays false until setPaySuccess is
 * called.
 */
package com.alratix.event;

/**
 * Outcome of a payment, posted on EventBus with the payment channel as its type.
 */
public class PayEvent {
    private String type;
    private boolean paySuccess;
    private String message;

    public PayEvent(String type) {
        this.type = type;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
