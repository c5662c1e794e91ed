/*
 * Holds a course list two levels under data: getData().getMyclass().getList() yields ListBean
 * entries, with a total count beside the list. DataBean also carries two int settings, fastPlay
 * and popQuestion, returned as stored. Every field is read-only, and a null data or myclass stops
 * the chain, so each step needs a check.
 */
package com.alratix.common.model.response;

import java.util.List;

public class MyCourseListModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private MyclassBean myclass;
        private int fastPlay;
        private int popQuestion;

        public MyclassBean getMyclass() {
            return myclass;
        }

        public int getFastPlay() {
            return fastPlay;
        }

        public int getPopQuestion() {
            return popQuestion;
        }

        public static class MyclassBean {
            private List<ListBean> list;
            /**
             * total is stored, not counted from list, so it can differ from list.size().
             */
            private int total;

            public List<ListBean> getList() {
                return list;
            }

            public int getTotal() {
                return total;
            }

            public static class ListBean {
                /**
                 * id and ucid are two separate ints on each entry, and neither is derived from the
                 * other.
                 */
                private int id;
                private int ucid;
                private String name;
                private String appImg;
                private String teacher;
                private int type;
                private int classUnit;
                /**
                 * classHour and hourCoefficient are doubles kept apart. A caller that combines
                 * them, for example 2.0 × 0.5 = 1.0, does the multiplication itself.
                 */
                private double classHour;
                private double hourCoefficient;
                /**
                 * examinationTime, lookTime and studyTime are ints, so they cannot hold fractional
                 * values, and nothing here sums them.
                 */
                private int examinationTime;
                private int lookTime;
                private int studyTime;

                public int getId() {
                    return id;
                }

                public int getUcid() {
                    return ucid;
                }

                public String getName() {
                    return name;
                }

                public String getAppImg() {
                    return appImg;
                }

                public String getTeacher() {
                    return teacher;
                }

                public int getType() {
                    return type;
                }

                public int getClassUnit() {
                    return classUnit;
                }

                public double getClassHour() {
                    return classHour;
                }

                public double getHourCoefficient() {
                    return hourCoefficient;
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
}
