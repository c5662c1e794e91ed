/*
 * Serializable description of one selectable class, used where the object must travel as a whole,
 * such as between screens. Most numeric fields are boxed types, which may be null. unit and
 * ischose are primitives, which cannot be null. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding, removing or retyping a field changes it.
 */
package com.alratix.bean;

import java.io.Serializable;

public class FastSelectCourseBean implements Serializable {

    /**
     * classHour, classId, ctype, type and price are boxed and stay null until set. Assigning a
     * getter result to a primitive, for example double h = getClassHour(), throws
     * NullPointerException while the field is null.
     */
    private Double classHour;
    private Integer classId;
    private String className;
    private Integer ctype;
    private Integer type;
    private String firstTeacher;
    private String img;
    private String pcImg;
    private Double price;
    /**
     * unit starts at 0 and ischose at false. Unlike the boxed fields, they always hold a value, so
     * "not set" cannot be detected for them.
     */
    private int unit;
    private boolean ischose;

    public Double getClassHour() {
        return classHour;
    }

    public Integer getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Integer getCtype() {
        return ctype;
    }

    public String getFirstTeacher() {
        return firstTeacher;
    }

    public String getImg() {
        return img;
    }

    public String getPcImg() {
        return pcImg;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }

    public int getUnit() {
        return unit;
    }

    public boolean isIschose() {
        return ischose;
    }

    public void setClassHour(Double classHour) {
        this.classHour = classHour;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCtype(Integer ctype) {
        this.ctype = ctype;
    }

    public void setFirstTeacher(String firstTeacher) {
        this.firstTeacher = firstTeacher;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIschose(boolean ischose) {
        this.ischose = ischose;
    }

    public void setPcImg(String pcImg) {
        this.pcImg = pcImg;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}
