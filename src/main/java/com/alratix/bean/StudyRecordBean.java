/*
 * Read-only study record: a name, a year as text, learnHour as a double, an int type, an int
 * isPass and a successDate string. No setters exist and no value is checked, so a zero or null
 * field is returned as is.
 */
package com.alratix.bean;

public class StudyRecordBean {
    private String name;
    private String year;
    private double learnHour;
    private int type;
    private int isPass;
    private String successDate;

    public String getName() {
        return name;
    }

    public String getYear() {
        return year;
    }

    public double getLearnHour() {
        return learnHour;
    }

    public int getType() {
        return type;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getSuccessDate() {
        return successDate;
    }
}
