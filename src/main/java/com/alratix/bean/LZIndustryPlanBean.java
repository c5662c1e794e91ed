/*
 * Pairs an int industry id with a plan name string, with direct accessors and no checks.
 */
package com.alratix.bean;

public class LZIndustryPlanBean {

    private int industryId;
    private String planName;

    public int getIndustryId() {
        return industryId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
