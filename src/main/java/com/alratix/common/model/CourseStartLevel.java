/*
 * Holds two doubles, overallScore and average, under BaseModel's message; both read 0.0 when the
 * answer lacks them.
 */
package com.alratix.common.model;

public class CourseStartLevel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double overallScore;
        private double average;

        public double getOverallScore() {
            return overallScore;
        }

        public double getAverage() {
            return average;
        }
    }
}
