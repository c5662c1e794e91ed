/*
 * Each constant carries a fixed display string, set once in the constructor and read through
 * getMessage, not a localized resource.
 */
package com.pay;

/**
 * Outcome of one payment attempt, with the text the pay screen shows for it.
 */
public enum PayStatus {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("取消支付"),
    PROCESSING("正在处理中"),
    NET_ERROR("网络连接出错");

    private final String message;

    PayStatus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
