/*
 * Answer whose data holds an int province and a unitName string; province reads 0 when absent.
 */
package com.alratix.common.model;

public class IsHeBeiModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int province;
        private String unitName;

        public int getProvince() {
            return province;
        }

        public String getUnitName() {
            return unitName;
        }
    }
}
