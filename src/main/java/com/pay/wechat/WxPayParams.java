/*
 * A plain holder of eight strings, each null until its setter runs. Nothing here checks, converts
 * or signs the values, so they go out exactly as stored.
 */
package com.pay.wechat;

/**
 * The signed WeChat Pay order the server returns, handed unchanged to the WeChat SDK's PayReq.
 */
public class WxPayParams {
    private String orderNumber;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * Kept as a String and never parsed into a number.
     */
    private String timestamp;
    private String sign;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Getter names lowercase the later words (getAppid, getPartnerid), while setters use camel
     * case (setAppId). Code that looks these up by name must use each spelling as it stands.
     */
    public String getAppid() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerid() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayid() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackagevalue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
