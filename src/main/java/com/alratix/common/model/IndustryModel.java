/*
 * Answer holding a list of industries, each with an id, an industryName and a select flag.
 */
package com.alratix.common.model;

import java.util.List;

public class IndustryModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String industryName;
        /**
         * select has a setter and starts false, so callers can toggle it in place on the listed
         * entries.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getIndustryName() {
            return industryName;
        }

        /**
         * industryName can also be replaced in place after the answer is read.
         */
        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
