/*
 * Response model whose data carries an int result plus province, city and area names. There are
 * getters only and no setters, so values arrive only through reflective filling such as a JSON
 * mapper, and absent keys stay 0 or null.
 */
package com.alratix.common.model.response;

public class OrderUnitChangeModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int result;
        private String provinceName;
        private String cityName;
        private String areaName;

        public int getResult() {
            return result;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
