/*
 * Wraps a page of plans. data holds a DataBean whose list carries ListBean entries and whose
 * isLastPage flag marks the final page. Callers reach entries through getData().getList(), and
 * each step returns null while its field is unset.
 */
package com.alratix.common.model;

import java.io.Serializable;
import java.util.List;

public class PXPlanModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        /**
         * Only this innermost class implements Serializable. It declares no serialVersionUID, so
         * the JVM derives one from the class shape, and adding or removing a field makes earlier
         * serialized ListBean data fail to read.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String name;
            private String cover;
            private String description;
            /**
             * start and end are kept as Strings, so any date comparison needs parsing by the
             * caller.
             */
            private String start;
            private String end;
            private int type;
            private int cType;
            private String configure;
            private int qualStatus;
            private boolean isFieldMatching;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public String getDescription() {
                return description;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getType() {
                return type;
            }

            public int getcType() {
                return cType;
            }

            public String getConfigure() {
                return configure;
            }

            public int getQualStatus() {
                return qualStatus;
            }

            public boolean iIsFieldMatching() {
                return isFieldMatching;
            }
        }
    }
}
