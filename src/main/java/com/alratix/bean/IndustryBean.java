/*
 * Industry entry with an int and a name, plus a checked selection flag. Only the flag can change
 * after construction.
 */
package com.alratix.bean;

public class IndustryBean {
    private int id;
    private String industryName;
    /**
     * Starts false with either constructor and belongs to this object only, so two entries with
     * equal values still keep separate flags.
     */
    private boolean checked;

    public IndustryBean() {
    }

    public IndustryBean(int id, String industryName) {
        this.id = id;
        this.industryName = industryName;
    }

    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
