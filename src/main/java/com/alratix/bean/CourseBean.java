/*
 * Describes one course for listing and buying, with ids, names, teacher strings, image paths,
 * price and hour figures, and a local selection flag. Each accessor maps one-to-one onto a field.
 * Nothing is derived or checked, so relations such as buy state versus price are the caller's
 * concern. Numeric fields default to 0 and strings to null until set.
 */
package com.alratix.bean;

public class CourseBean {

    private String appimg;
    /**
     * buyStatus and isBuy are two separate ints. Setting one does not update the other, so code
     * that checks purchase state must decide which of the two it reads.
     */
    private int buyStatus;
    private double classHour;
    private int classUnit;
    /**
     * coefficient and classUnit are ints while classHour and hotValue are doubles, so any product
     * such as classHour times coefficient is worked out outside this class.
     */
    private int coefficient;
    private String description;
    private double hotValue;
    private int id;
    private int isBuy;
    private String name;
    private String oteacher;
    private String pcimg;
    /**
     * Price is a double here, so a value like 0.1 is held as a binary approximation, and exact
     * money arithmetic needs rounding by the caller.
     */
    private double price;
    /**
     * Kept as a raw string with no parsing or validation.
     */
    private String putawayTime;
    private int teachTime;
    private String teacher;
    private int type;
    /**
     * isSelect starts false and is exposed as isSelect and setSelect, without a doubled is prefix.
     * It sits beside the fetched course data and can be toggled without touching any other field.
     */
    private boolean isSelect;

    public String getAppimg() {
        return appimg;
    }

    public int getBuyStatus() {
        return buyStatus;
    }

    public double getClassHour() {
        return classHour;
    }

    public int getClassUnit() {
        return classUnit;
    }

    public int getCoefficient() {
        return coefficient;
    }

    public String getDescription() {
        return description;
    }

    public double getHotValue() {
        return hotValue;
    }

    public int getId() {
        return id;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public String getName() {
        return name;
    }

    public String getOteacher() {
        return oteacher;
    }

    public String getPcimg() {
        return pcimg;
    }

    public double getPrice() {
        return price;
    }

    public String getPutawayTime() {
        return putawayTime;
    }

    public int getTeachTime() {
        return teachTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAppimg(String appimg) {
        this.appimg = appimg;
    }

    public void setBuyStatus(int buyStatus) {
        this.buyStatus = buyStatus;
    }

    public void setClassHour(double classHour) {
        this.classHour = classHour;
    }

    public void setClassUnit(int classUnit) {
        this.classUnit = classUnit;
    }

    public void setCoefficient(int coefficient) {
        this.coefficient = coefficient;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHotValue(double hotValue) {
        this.hotValue = hotValue;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOteacher(String oteacher) {
        this.oteacher = oteacher;
    }

    public void setPcimg(String pcimg) {
        this.pcimg = pcimg;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPutawayTime(String putawayTime) {
        this.putawayTime = putawayTime;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTeachTime(int teachTime) {
        this.teachTime = teachTime;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setType(int type) {
        this.type = type;
    }
}
