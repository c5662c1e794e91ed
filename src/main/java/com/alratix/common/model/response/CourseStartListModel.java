/*
 * Holds a list of items under data. Each item has an id, a name and a checkout flag, and all three
 * can be changed in place.
 */
package com.alratix.common.model.response;

import java.util.List;

public class CourseStartListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String name;
            private boolean checkout;

            /**
             * id has only a setter here, so it can be assigned but not read back through this
             * class.
             */
            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * checkout stays false until setCheckout(true) is called, unless it is filled by other
             * means.
             */
            public boolean isCheckout() {
                return checkout;
            }

            public void setCheckout(boolean checkout) {
                this.checkout = checkout;
            }
        }
    }
}
