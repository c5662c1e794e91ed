/*
 * A read-only record of id, name and bankcount. All three keep Java defaults (0, null, 0) unless
 * filled by other means.
 */
package com.alratix.common.model;

public class TestModel {
    private int id;
    private String name;
    private int bankcount;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBankcount() {
        return bankcount;
    }
}
