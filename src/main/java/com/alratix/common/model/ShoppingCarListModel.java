/*
 * Holds a list of ShoppingCarModel entries plus a total count under data.
 */
package com.alratix.common.model;

import java.util.ArrayList;

public class ShoppingCarListModel extends BaseModel {
    private ShoppingCarData data;

    public ShoppingCarData getData() {
        return data;
    }

    public static class ShoppingCarData {
        private ArrayList<ShoppingCarModel> list;
        /**
         * total is stored apart from list, so it can differ from list.size(). For example, a list
         * of 10 entries can sit beside a total of 35.
         */
        private int total;

        public ArrayList<ShoppingCarModel> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
