/*
 * Holds an exam listing under BaseModel's message. DataBean pairs a PageInfoBean, which has a list
 * of ListBean rows and a total count, with a list of UserExroomBean entries. Each row carries int
 * ids, name, address and date strings, and two int counts. Each UserExroomBean carries an ecid and
 * an int certStatus.
 */
package com.alratix.common.model;

import java.util.List;

public class ExamModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageInfoBean pageInfo;
        private List<UserExroomBean> userExroom;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<UserExroomBean> getUserExroom() {
            return userExroom;
        }

        public static class PageInfoBean {
            private List<ListBean> list;
            /**
             * total arrives separately from list and is not derived from it.
             */
            private int total;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public static class ListBean {
                private int cid;
                private int pid;
                /**
                 * ecid also appears in UserExroomBean, yet nothing here links the two lists; any
                 * matching by equal ecid is up to the caller.
                 */
                private int ecid;
                private int zeid;
                private int zupid;
                private String pname;
                private String zcname;
                private String zename;
                private String zeaddress;
                /**
                 * Dates stay raw strings, and nothing here parses them.
                 */
                private String zecdate;
                private String zedate;
                /**
                 * zenumber and zetotal are ints and read 0 when absent.
                 */
                private int zenumber;
                private int zetotal;

                public int getCid() {
                    return cid;
                }

                public int getPid() {
                    return pid;
                }

                public int getEcid() {
                    return ecid;
                }

                public int getZeid() {
                    return zeid;
                }

                public int getZupid() {
                    return zupid;
                }

                public String getPname() {
                    return pname;
                }

                public String getZcname() {
                    return zcname;
                }

                public String getZename() {
                    return zename;
                }

                public String getZeaddress() {
                    return zeaddress;
                }

                public String getZecdate() {
                    return zecdate;
                }

                public String getZedate() {
                    return zedate;
                }

                public int getZenumber() {
                    return zenumber;
                }

                public int getZetotal() {
                    return zetotal;
                }
            }
        }

        public static class UserExroomBean {
            private int ecid;
            /**
             * An int that reads 0 when absent, so an explicit 0 and a missing value look the same.
             */
            private int certStatus;

            public int getEcid() {
                return ecid;
            }

            public int getCertStatus() {
                return certStatus;
            }
        }
    }
}
