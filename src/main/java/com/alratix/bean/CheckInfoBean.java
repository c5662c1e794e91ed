/*
 * Holds four int unit levels plus a boolean isWhole, each with plain accessors. The ints read as 0
 * and isWhole as false until set.
 */
package com.alratix.bean;

public class CheckInfoBean {

    private int unit;
    private int unitArea;
    private int unitCity;
    private int unitProvince;

    private boolean isWhole;

    public int getUnit() {
        return unit;
    }

    public int getUnitArea() {
        return unitArea;
    }

    public int getUnitCity() {
        return unitCity;
    }

    public int getUnitProvince() {
        return unitProvince;
    }

    /**
     * The boolean's accessors are named isIsWhole and setIsWhole, so a tool matching accessor
     * names must look for the doubled is prefix. The setter's parameter is named whole.
     */
    public boolean isIsWhole() {
        return isWhole;
    }

    public void setIsWhole(boolean whole) {
        isWhole = whole;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setUnitArea(int unitArea) {
        this.unitArea = unitArea;
    }

    public void setUnitCity(int unitCity) {
        this.unitCity = unitCity;
    }

    public void setUnitProvince(int unitProvince) {
        this.unitProvince = unitProvince;
    }
}
