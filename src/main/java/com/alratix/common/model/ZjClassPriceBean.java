/*
 * Holds a class's price-related coefficients and int values and implements Serializable, so it can
 * pass through Java serialization, for example as an Intent extra.
 */
package com.alratix.common.model;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class shape; adding or
 * removing a field changes it, and earlier serialized forms then fail to read.
 */
public class ZjClassPriceBean implements Serializable {

    private double coefficient;
    private int isBuy;
    private double percent;
    private int province;
    private double style;
    private int unit;

    public double getCoefficient() {
        return coefficient;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public double getPercent() {
        return percent;
    }

    public int getProvince() {
        return province;
    }

    public double getStyle() {
        return style;
    }

    public int getUnit() {
        return unit;
    }

    public void setCoefficient(double coefficient) {
        this.coefficient = coefficient;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setStyle(double style) {
        this.style = style;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
