/*
 * Response model for a paged list of study plans: data holds the list entries and an isLastPage
 * flag that a pager can read to decide whether to request another page. Each ListBean carries ids,
 * texts, start and end times as strings, a server time as a long and several int status codes.
 * Getters only, so values come from reflective filling and missing keys read as 0, false or null.
 */
package com.alratix.common.model.response;

import java.util.List;

public class StudyPlanListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Defaults to false when the key is absent, so such a response looks as if more pages
         * remain.
         */
        private boolean isLastPage;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public static class ListBean {
            private int id;
            private int planId;
            private int prid;
            private String name;
            private String cover;
            private String description;
            /**
             * Start and end arrive as text; DateUtils.parseDefaultTime turns such strings into
             * epoch milliseconds and yields 0 when neither of its patterns matches.
             */
            private String start;
            private String end;
            /**
             * A long, matching the long sysTime parameter that DateUtils.isNotExpired compares
             * against a parsed end time in milliseconds.
             */
            private long sysTime;
            private int c_type;
            private String c_configure;
            private int activity_status;
            private int is_use;
            private int ispass;
            private int studyScore;
            private boolean timeOutPlan;
            private boolean isFieldMatching;

            public int getId() {
                return id;
            }

            public int getPlanId() {
                return planId;
            }

            public int getPrid() {
                return prid;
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

            public long getSysTime() {
                return sysTime;
            }

            public int getC_type() {
                return c_type;
            }

            public String getC_configure() {
                return c_configure;
            }

            public int getActivity_status() {
                return activity_status;
            }

            public int getIs_use() {
                return is_use;
            }

            public int getIspass() {
                return ispass;
            }

            public int getStudyScore() {
                return studyScore;
            }

            public boolean isTimeOutPlan() {
                return timeOutPlan;
            }

            public boolean iIsFieldMatching() {
                return isFieldMatching;
            }
        }
    }
}
