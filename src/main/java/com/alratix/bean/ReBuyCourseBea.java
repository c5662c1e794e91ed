/*
 * Holds one course entry (id, name, type, price, class hours, images and status) together with a
 * selection flag that can be flipped on each entry.
 */
package com.alratix.bean;

public class ReBuyCourseBea {
    private String appImgUrl;
    /**
     * classHour and classPrice are boxed Doubles that read null when unset, so arithmetic or
     * unboxing on them needs a null check first.
     */
    private Double classHour;
    private int classId;
    private String className;
    private Double classPrice;
    private int classType;
    /**
     * isSelect starts false. Its getter is isSelect() and its setter setSelect(), so bean-style
     * tools see this as a property named select.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * pcImgUrl and status are ordinary fields even though they are declared after the selection
     * accessors.
     */
    private String pcImgUrl;
    private int status;

    public String getAppImgUrl() {
        return appImgUrl;
    }

    public Double getClassHour() {
        return classHour;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public Double getClassPrice() {
        return classPrice;
    }

    public int getClassType() {
        return classType;
    }

    public String getPcImgUrl() {
        return pcImgUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setAppImgUrl(String appImgUrl) {
        this.appImgUrl = appImgUrl;
    }

    public void setClassHour(Double classHour) {
        this.classHour = classHour;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassPrice(Double classPrice) {
        this.classPrice = classPrice;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setPcImgUrl(String pcImgUrl) {
        this.pcImgUrl = pcImgUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
