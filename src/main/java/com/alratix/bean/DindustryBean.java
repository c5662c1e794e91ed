/*
 * Industry list item with an id, a name, a parent code and a select flag; only select can change
 * after construction.
 */
package com.alratix.bean;

public class DindustryBean {
    private int id;
    private String industryName;
    private String parentCode;
    private boolean select;

    /**
     * Leaves id at 0, the strings null and select false.
     */
    public DindustryBean() {
    }

    /**
     * Leaves select false; the four-argument form delegates here and then sets it.
     */
    public DindustryBean(String industryName, String parentCode, int id) {
        this.industryName = industryName;
        this.parentCode = parentCode;
        this.id = id;
    }

    public DindustryBean(String industryName, String parentCode, int id, boolean select) {
        this(industryName, parentCode, id);
        this.select = select;
    }

    public int getId() {
        return id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
