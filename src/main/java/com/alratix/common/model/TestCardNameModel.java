/*
 * Holds one name string, which is assigned only through setName. The class offers no getter.
 */
package com.alratix.common.model;

public class TestCardNameModel {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
