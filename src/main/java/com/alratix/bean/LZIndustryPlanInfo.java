/*
 * Extends BaseBeanModel with four int values about a plan: plan id, rule id, status and user plan
 * id. Each is read and written directly.
 */
package com.alratix.bean;

public class LZIndustryPlanInfo extends BaseBeanModel {

    private int planId;
    private int planRuleId;
    /**
     * status defaults to 0 until set. The class gives no meaning to particular codes, so reading
     * them is up to callers.
     */
    private int status;
    private int userPlanId;

    public int getPlanId() {
        return planId;
    }

    public int getPlanRuleId() {
        return planRuleId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserPlanId() {
        return userPlanId;
    }

    public void setPlanId(int planId) {
        this.planId = planId;
    }

    public void setPlanRuleId(int planRuleId) {
        this.planRuleId = planRuleId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserPlanId(int userPlanId) {
        this.userPlanId = userPlanId;
    }
}
