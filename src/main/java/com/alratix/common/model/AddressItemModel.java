/*
 * Response holding a list of saved addresses on top of BaseModel. Each DataBean has an int, a
 * contact, a phone, a landline, and province, city and area ints, each next to its name. It also
 * has a street address and an int isDefault. The ints and their names are stored side by side and
 * never checked against each other.
 */
package com.alratix.common.model;

import java.util.List;

public class AddressItemModel extends BaseModel {
    /**
     * getData returns the field itself, which is null when no list was filled, so callers check
     * before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String contants;
        private String tel;
        private String landline;
        private int province;
        private String provinceName;
        private int city;
        private String cityName;
        private int area;
        private String areaName;
        private String address;
        /**
         * An int, not a boolean, and set on each entry separately, so the class does not ensure
         * that exactly one address is marked as default.
         */
        private int isDefault;

        public int getId() {
            return id;
        }

        public String getContants() {
            return contants;
        }

        public String getTel() {
            return tel;
        }

        public String getLandline() {
            return landline;
        }

        public int getProvince() {
            return province;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getCity() {
            return city;
        }

        public String getCityName() {
            return cityName;
        }

        public int getArea() {
            return area;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAddress() {
            return address;
        }

        public int getIsDefault() {
            return isDefault;
        }
    }
}
