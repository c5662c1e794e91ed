/*
 * Carries one certificate's application details: name, start and end times, tips, years, id,
 * preview address, type codes and four minimum and maximum hour bounds, through plain getters and
 * setters that do no checks. Being Serializable lets CourseCertificateFragment.showApplyDetail
 * pass it to CertificateApplyActivity in a Bundle under the key "certApplyBean".
 */
package com.alratix.certificate.bean;

import java.io.Serializable;

public class CertApplyBean implements Serializable{

    private String certName;//证书名称
    /**
     * The int fields, such as this one, classType and hourLimit, default to 0 if never set, so a 0
     * cannot be told apart from a missing value.
     */
    private int timeType;
    private String certStartTime;//证书开始时间
    private String certEndTime;//证书结束时间
    private String certTips;//证书说明
    /**
     * Held as a String rather than a number, so nothing here parses it or checks its range.
     */
    private String certYears;
    private int id;//证书id
    private String previewUrl;//证书预览地址
    private int classType;
    private int hourLimit;
    /**
     * The four hour bounds are boxed Double and stay null when unset; unboxing a null getter
     * result into a double throws NullPointerException, so callers must check for null first.
     */
    private Double minZyHour;
    private Double minGxHour;
    private Double maxZyHour;
    private Double maxGxHour;

    public String getCertEndTime() {
        return certEndTime;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertStartTime() {
        return certStartTime;
    }

    public String getCertTips() {
        return certTips;
    }

    public String getCertYears() {
        return certYears;
    }

    public int getClassType() {
        return classType;
    }

    public int getHourLimit() {
        return hourLimit;
    }

    public int getId() {
        return id;
    }

    public Double getMaxGxHour() {
        return maxGxHour;
    }

    public Double getMaxZyHour() {
        return maxZyHour;
    }

    public Double getMinGxHour() {
        return minGxHour;
    }

    public Double getMinZyHour() {
        return minZyHour;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setCertEndTime(String certEndTime) {
        this.certEndTime = certEndTime;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertStartTime(String certStartTime) {
        this.certStartTime = certStartTime;
    }

    public void setCertTips(String certTips) {
        this.certTips = certTips;
    }

    public void setCertYears(String certYears) {
        this.certYears = certYears;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setHourLimit(int hourLimit) {
        this.hourLimit = hourLimit;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxGxHour(Double maxGxHour) {
        this.maxGxHour = maxGxHour;
    }

    public void setMaxZyHour(Double maxZyHour) {
        this.maxZyHour = maxZyHour;
    }

    public void setMinGxHour(Double minGxHour) {
        this.minGxHour = minGxHour;
    }

    public void setMinZyHour(Double minZyHour) {
        this.minZyHour = minZyHour;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }
}
