/*
 * Read-only pairing of an int with a name string; there are no setters.
 */
package com.alratix.bean;

public class PersonTypeModel {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
