/*
 * Carries one certificate record, with identifiers, names, time strings, several int status codes
 * and a class-hour total, on top of whatever BaseBeanModel adds. Each accessor reads or writes one
 * field directly. No value is computed from another, so the status, time and year fields can
 * disagree unless the caller sets them together. Unset ints and the double read as 0, and unset
 * strings read as null.
 */
package com.alratix.bean;

public class CertficateBean extends BaseBeanModel {

    /**
     * Stored as given, with no format check, so null or an empty string passes straight through to
     * getCard.
     */
    private String card;
    /**
     * cardCertStatus, classCertStatus, liveCertStatus and planCertStatus are four separate int
     * codes. No setter changes any other, and the class does not combine them into one status, so
     * a caller that needs an overall state must read each one.
     */
    private int cardCertStatus;
    private int certClassType;
    /**
     * The start, end and exam-submit times are kept as strings, not parsed dates. Comparing or
     * sorting them is left to the caller, and a malformed value is accepted without error.
     */
    private String certEndTime;
    private int certId;
    private String certName;
    private String certStartTime;
    private int certTimeType;
    private String certUrl;
    /**
     * certYear is a String and year is an int, each with its own setter. Neither is derived from
     * the other, so setting one leaves the other at its old value, which is null or 0 if never
     * set.
     */
    private String certYear;
    private int classCertStatus;
    /**
     * Held as a double, so a fractional total such as 1.5 keeps its fraction, unlike the int
     * fields.
     */
    private double classHour;
    /**
     * Plain text slot that the class never fills itself; it stays null until setErrorMsg is
     * called.
     */
    private String errorMsg;
    private String examSubmitTime;
    private int liveCertStatus;
    private String paperName;
    /**
     * pid, ucid, upid and certId are independent int ids that default to 0, so a 0 read back may
     * mean the id was never set rather than a real id.
     */
    private int pid;
    private int planCertStatus;
    private int planCtype;
    private String planName;
    private int planType;
    private int type;
    private int ucid;
    private int upid;
    private int year;

    public String getCard() {
        return card;
    }

    public int getCardCertStatus() {
        return cardCertStatus;
    }

    public int getCertClassType() {
        return certClassType;
    }

    public String getCertEndTime() {
        return certEndTime;
    }

    public int getCertId() {
        return certId;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertStartTime() {
        return certStartTime;
    }

    public int getCertTimeType() {
        return certTimeType;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public String getCertYear() {
        return certYear;
    }

    public int getClassCertStatus() {
        return classCertStatus;
    }

    public double getClassHour() {
        return classHour;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getExamSubmitTime() {
        return examSubmitTime;
    }

    public int getLiveCertStatus() {
        return liveCertStatus;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getPid() {
        return pid;
    }

    public int getPlanCertStatus() {
        return planCertStatus;
    }

    public int getPlanCtype() {
        return planCtype;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPlanType() {
        return planType;
    }

    public int getType() {
        return type;
    }

    public int getUcid() {
        return ucid;
    }

    public int getUpid() {
        return upid;
    }

    public int getYear() {
        return year;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setCardCertStatus(int cardCertStatus) {
        this.cardCertStatus = cardCertStatus;
    }

    public void setCertClassType(int certClassType) {
        this.certClassType = certClassType;
    }

    public void setCertEndTime(String certEndTime) {
        this.certEndTime = certEndTime;
    }

    public void setCertId(int certId) {
        this.certId = certId;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertStartTime(String certStartTime) {
        this.certStartTime = certStartTime;
    }

    public void setCertTimeType(int certTimeType) {
        this.certTimeType = certTimeType;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public void setCertYear(String certYear) {
        this.certYear = certYear;
    }

    public void setClassCertStatus(int classCertStatus) {
        this.classCertStatus = classCertStatus;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setExamSubmitTime(String examSubmitTime) {
        this.examSubmitTime = examSubmitTime;
    }

    public void setLiveCertStatus(int liveCertStatus) {
        this.liveCertStatus = liveCertStatus;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPlanCertStatus(int planCertStatus) {
        this.planCertStatus = planCertStatus;
    }

    public void setPlanCtype(int planCtype) {
        this.planCtype = planCtype;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanType(int planType) {
        this.planType = planType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUcid(int ucid) {
        this.ucid = ucid;
    }

    public void setUpid(int upid) {
        this.upid = upid;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
