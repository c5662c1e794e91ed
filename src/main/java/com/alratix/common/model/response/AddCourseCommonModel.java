/*
 * Mutable data holder for one course entry, made of seventeen private fields. Each field has one
 * getter that reads it and one setter that copies the argument in without checks or conversion. No
 * method reads another field, so the fields are independent and can be set in any order. A new
 * instance holds 0, 0.0, false or null in each field until its setter runs.
 */
package com.alratix.common.model.response;

import com.alratix.common.model.BaseModel;

public class AddCourseCommonModel extends BaseModel {
    private int classId;
    /**
     * className, img and teacher stay null until their setters run, so callers must check them
     * before use.
     */
    private String className;
    /**
     * classTime, enableTime, hourCoefficient, learnTime and price are doubles, so values with
     * fractions such as 1.5 are kept as given.
     */
    private double classTime;
    private int classType;
    private int classUnit;
    private double enableTime;
    private double hourCoefficient;
    private String img;
    /**
     * isBuy is an int, not a boolean, so any int value can be stored; nothing in this class
     * restricts it.
     */
    private int isBuy;
    private boolean isCheck;
    private double learnTime;
    private int learnType;
    private int pcId;
    private double price;
    private String teacher;
    private int test;
    private int typeAdapter;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public double getClassTime() {
        return classTime;
    }

    public int getClassType() {
        return classType;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public double getEnableTime() {
        return enableTime;
    }

    public double getHourCoefficient() {
        return hourCoefficient;
    }

    public String getImg() {
        return img;
    }

    public int getIsBuy() {
        return isBuy;
    }

    /**
     * The boolean getter is named getIsCheck rather than isCheck or isIsCheck, and its setter is
     * setIsCheck, so code that looks up accessors by name must use these exact names.
     */
    public boolean getIsCheck() {
        return isCheck;
    }

    public double getLearnTime() {
        return learnTime;
    }

    public int getLearnType() {
        return learnType;
    }

    public int getPcId() {
        return pcId;
    }

    public double getPrice() {
        return price;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getTest() {
        return test;
    }


    public int getTypeAdapter() {
        return typeAdapter;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassTime(double classTime) {
        this.classTime = classTime;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    public void setEnableTime(double enableTime) {
        this.enableTime = enableTime;
    }

    public void setHourCoefficient(double hourCoefficient) {
        this.hourCoefficient = hourCoefficient;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setLearnTime(double learnTime) {
        this.learnTime = learnTime;
    }

    public void setLearnType(int learnType) {
        this.learnType = learnType;
    }

    public void setPcId(int pcId) {
        this.pcId = pcId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setTest(int test) {
        this.test = test;
    }



    public void setTypeAdapter(int typeAdapter) {
        this.typeAdapter = typeAdapter;
    }
}
