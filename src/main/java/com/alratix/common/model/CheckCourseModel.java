/*
 * Answer whose data is a single int, which reads 0 when unset.
 */
package com.alratix.common.model;

public class CheckCourseModel extends BaseModel {
    private int data;

    public int getData() {
        return data;
    }
}
