/*
 * Read-only pairing of an int with a name string; neither field has a setter.
 */
package com.alratix.bean;

public class HomeIndustryPopBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
