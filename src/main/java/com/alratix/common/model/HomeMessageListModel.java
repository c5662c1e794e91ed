/*
 * Answer whose data is an ArrayList of HomeMessageModel entries, each with an id, an mtitle string
 * and an int isImpos.
 */
package com.alratix.common.model;

import java.util.ArrayList;

public class HomeMessageListModel extends BaseModel {
    private ArrayList<HomeMessageModel> data;

    public ArrayList<HomeMessageModel> getData() {
        return data;
    }

    public static class HomeMessageModel {
        private int id;
        private String mtitle;
        /**
         * An int that reads 0 when absent.
         */
        private int isImpos;

        public int getId() {
            return id;
        }

        public String getMtitle() {
            return mtitle;
        }

        public int getIsImpos() {
            return isImpos;
        }
    }
}
