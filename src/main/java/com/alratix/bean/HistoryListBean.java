/*
 * Holds one entry of a history list: several int keys, a plan name and a course name, two hour
 * totals, two time strings and two type codes. The keys and names have only getters, so after
 * construction callers can change only the hour, time and type fields. Nothing in the class links
 * the values; for example, allPassClassHour is never compared with allClassHour.
 */
package com.alratix.bean;

public class HistoryListBean {
    private int id;
    private int cid;
    private int csid;
    private int pid;
    private int userPlanId;
    private String planName;
    private String cname;
    /**
     * Both hour totals are doubles, so fractional hours such as 1.5 are kept exactly as given.
     */
    private double allClassHour;
    private double allPassClassHour;
    private int examinationTime;
    private int lookTime;
    /**
     * Start and end times stay strings and are never parsed or ordered here, so an end before the
     * start is stored as is.
     */
    private String startTime;
    private String endTime;
    private int type;
    private int ctype;

    public int getId() {
        return id;
    }

    public int getCid() {
        return cid;
    }

    public int getCsid() {
        return csid;
    }

    public int getPid() {
        return pid;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getCname() {
        return cname;
    }

    public double getAllClassHour() {
        return allClassHour;
    }

    public void setAllClassHour(double allClassHour) {
        this.allClassHour = allClassHour;
    }

    public double getAllPassClassHour() {
        return allPassClassHour;
    }

    public void setAllPassClassHour(double allPassClassHour) {
        this.allPassClassHour = allPassClassHour;
    }

    public int getExaminationTime() {
        return examinationTime;
    }

    public void setExaminationTime(int examinationTime) {
        this.examinationTime = examinationTime;
    }

    public int getLookTime() {
        return lookTime;
    }

    public void setLookTime(int lookTime) {
        this.lookTime = lookTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCtype() {
        return ctype;
    }

    public void setCtype(int ctype) {
        this.ctype = ctype;
    }
}
