/*
 * Read-only course data for a certificate: an image, a name, an int type, classHour as a double, a
 * teacher and an examineTime string. With no setters, each getter returns its field as filled, or
 * null or 0 when the field was never filled.
 */
package com.alratix.certificate.bean;

/**
 * One course behind a course certificate (user/app/classCert/getCertClass), as the course list
 * of CertCourseListActivity shows it.
 */
public class SeeCourseCert {
    private String appImg;
    private String className;
    private int classType;
    private double classHour;
    private String teacher;
    private String examineTime;

    public String getAppImg() {
        return appImg;
    }

    public String getClassName() {
        return className;
    }

    public int getClassType() {
        return classType;
    }

    public double getClassHour() {
        return classHour;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getExamineTime() {
        return examineTime;
    }
}
