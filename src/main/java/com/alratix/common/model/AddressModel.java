/*
 * Three-level region tree on top of BaseModel. Each DataBean holds a SecondBean list, and each
 * SecondBean holds a ThirdBean list, with an int and an areaname at every level. Walking data,
 * then second, then third needs a null check at each level, since any of the lists may be absent.
 */
package com.alratix.common.model;

import java.util.List;

public class AddressModel extends BaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String areaname;
        private List<SecondBean> second;

        public int getId() {
            return id;
        }

        public String getAreaname() {
            return areaname;
        }

        public List<SecondBean> getSecond() {
            return second;
        }

        public static class SecondBean {
            private int id;
            private String areaname;
            private List<ThirdBean> third;

            public int getId() {
                return id;
            }

            public String getAreaname() {
                return areaname;
            }

            public List<ThirdBean> getThird() {
                return third;
            }

            /**
             * The leaf level: only an int and an areaname, with no further list.
             */
            public static class ThirdBean {
                private int id;
                private String areaname;

                public int getId() {
                    return id;
                }

                public String getAreaname() {
                    return areaname;
                }
            }
        }
    }
}
