/*
 * Response model for a teacher list: data.list holds short entries with id, name, header, smajor
 * and description, and data.total a count. Getters only, so absent keys read as 0 or null.
 */
package com.alratix.common.model.response;

import java.util.List;

public class TeacherListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Read as sent; nothing here ties it to list.size(), so paging logic should not assume the
         * two are equal.
         */
        private int total;

        public List<ListBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }

        public static class ListBean {
            private int id;
            private String name;
            private String header;
            private String smajor;
            private String description;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getHeader() {
                return header;
            }

            public String getSmajor() {
                return smajor;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
