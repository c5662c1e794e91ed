package com.alratix.common.model;

public class CourseStartLevel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private double overallScore;
        private double average;
        private int result;

        public double getOverallScore() {
            return overallScore;
        }

        public double getAverage() {
            return average;
        }

        public int getResult() {
            return result;
        }
    }
}
