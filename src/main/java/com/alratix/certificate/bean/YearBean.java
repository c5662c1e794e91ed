/*
 * Wraps one year string for the picker. year is final and set only by the constructor, and
 * getPickerViewText returns it unchanged, so a null year gives null text.
 */
package com.alratix.certificate.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One year in the certificate year picker; the picker shows the year text as given ("2021").
 */
public class YearBean implements IPickerViewData {

    private final String year;

    public YearBean(String year) {
        this.year = year;
    }

    @Override
    public String getPickerViewText() {
        return year;
    }
}
