/*
 * Wraps one TestCardListModel in data on top of what BaseModel declares; data stays null until
 * set.
 */
package com.alratix.common.model;

public class TestCardListDataModel extends BaseModel {

    private TestCardListModel data;

    public TestCardListModel getData() {
        return data;
    }

    public void setData(TestCardListModel data) {
        this.data = data;
    }
}
