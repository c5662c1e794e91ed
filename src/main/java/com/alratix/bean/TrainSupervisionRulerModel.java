/*
 * Playback supervision rules: a total verify count, a config key and a list of play-time entries,
 * each with a play time and a verify flag. The list is returned in stored order, with no sorting,
 * so a caller walking it by playTime sees the order it was filled in.
 */
package com.alratix.bean;

import java.util.List;

public class TrainSupervisionRulerModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int allVerifyCount;
        private String configKey;
        private List<CoursePlayTimeListBean> coursePlayTimeList;

        public int getAllVerifyCount() {
            return allVerifyCount;
        }

        public String getConfigKey() {
            return configKey;
        }

        public List<CoursePlayTimeListBean> getCoursePlayTimeList() {
            return coursePlayTimeList;
        }

        public static class CoursePlayTimeListBean {
            /**
             * Both are Integer rather than int, so a missing value reads as null and must be
             * checked before unboxing. This class sets no unit for playTime.
             */
            private Integer playTime;
            private Integer isVerify;

            public Integer getPlayTime() {
                return playTime;
            }

            public Integer getIsVerify() {
                return isVerify;
            }
        }
    }
}
