/*
 * Read-only entry of a live class list: class key, name, image, teacher, type and status codes,
 * progress, validity, purchase state, price, year, unit and hours. No field has a setter, so every
 * value stays as it was filled. passLesson, totalLesson and price are strings rather than numbers,
 * so any arithmetic or comparison on them needs the caller to parse them first.
 */
package com.alratix.bean;

public class LiveListModel {
    private int classId;
    private String className;
    private String appImg;
    private String teacher;
    private int classType;
    private int liveType;
    private String liveStatus;
    private int passStatus;
    private String passLesson;
    private String totalLesson;
    private String startTime;
    /**
     * The class never relates learnHourValid to learnHour, or expired to validDate; each getter
     * returns its own field alone.
     */
    private int learnHourValid;
    private boolean expired;
    private String validDate;
    private int buyStatus;
    private String price;
    private String trainYear;
    private int classUnit;
    private double learnHour;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public String getAppImg() {
        return appImg;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getClassType() {
        return classType;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public int getPassStatus() {
        return passStatus;
    }

    public String getPassLesson() {
        return passLesson;
    }

    public String getTotalLesson() {
        return totalLesson;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getLearnHourValid() {
        return learnHourValid;
    }

    public boolean isExpired() {
        return expired;
    }

    public String getValidDate() {
        return validDate;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getTrainYear() {
        return trainYear;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public double getLearnHour() {
        return learnHour;
    }
}
