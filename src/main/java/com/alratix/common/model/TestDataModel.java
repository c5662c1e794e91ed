/*
 * Wraps a list of TestModel in data alongside BaseModel; the getter hands back the stored list
 * itself, not a copy.
 */
package com.alratix.common.model;

import java.util.ArrayList;

public class TestDataModel extends BaseModel {

    private ArrayList<TestModel> data;

    public ArrayList<TestModel> getData() {
        return data;
    }

    public void setData(ArrayList<TestModel> data) {
        this.data = data;
    }
}
