/*
 * Read-only pairing of a class key with its class name; there are no setters.
 */
package com.alratix.bean;

public class HotCourseNameSearch {
    private int classId;
    private String className;

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }
}
