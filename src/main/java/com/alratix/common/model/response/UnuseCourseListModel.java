/*
 * Response model for a course list: data.list holds entries with several ids, a type, names, an
 * image, a teacher and study figures, and data.total a count. Getters only, so values come from
 * reflective filling and absent keys give 0 or null.
 */
package com.alratix.common.model.response;

import java.util.List;

public class UnuseCourseListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * Read as sent; nothing here relates it to list.size().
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
            /**
             * cid, pid and upid are separate integer ids kept alongside id; each is 0 when its key
             * is missing, which cannot be told apart from a real 0.
             */
            private int cid;
            private int pid;
            private int upid;
            private int type;
            private String className;
            private String planName;
            private String appImg;
            private String teacher;
            private int classUnit;
            /**
             * classHour is the only fractional figure here; examinationTime, lookTime and
             * studyTime below are whole ints.
             */
            private double classHour;
            private int examinationTime;
            private int lookTime;
            private int studyTime;

            public int getId() {
                return id;
            }

            public int getCid() {
                return cid;
            }

            public int getPid() {
                return pid;
            }

            public int getUpid() {
                return upid;
            }

            public int getType() {
                return type;
            }

            public String getClassName() {
                return className;
            }

            public String getPlanName() {
                return planName;
            }

            public String getAppImg() {
                return appImg;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getClassUnit() {
                return classUnit;
            }

            public double getClassHour() {
                return classHour;
            }

            public int getExaminationTime() {
                return examinationTime;
            }

            public int getLookTime() {
                return lookTime;
            }

            public int getStudyTime() {
                return studyTime;
            }
        }
    }
}
