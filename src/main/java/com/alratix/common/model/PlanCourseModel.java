/*
 * Describes one plan for display and purchase: image, name, type, rule text, score, a matching
 * flag, price and an invoice marker, all read-only.
 */
package com.alratix.common.model;

public class PlanCourseModel {
    private String planImg;
    private String planName;
    private int planType;
    private String planRule;
    private int studyScroe;
    private boolean isFieldMatching;
    private double price;
    /**
     * isInvoice is an int rather than a boolean, so it can hold more than two states.
     */
    private int isInvoice;

    public String getPlanImg() {
        return planImg;
    }

    public String getPlanName() {
        return planName;
    }

    public int getPlanType() {
        return planType;
    }

    public String getPlanRule() {
        return planRule;
    }

    public int getStudyScroe() {
        return studyScroe;
    }

    public boolean iIsFieldMatching() {
        return isFieldMatching;
    }

    public double getPrice() {
        return price;
    }

    public int getIsInvoice() {
        return isInvoice;
    }
}
