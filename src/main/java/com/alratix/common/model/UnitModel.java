/*
 * Lists units as id and full_name pairs directly under data, with no paging fields. getData()
 * returns null when data is unset, so iteration needs a check.
 */
package com.alratix.common.model;

import java.util.List;

public class UnitModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String full_name;

        public int getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }
    }
}
