/*
 * Holds course detail under BaseModel's message: a DataBean with one CourseDetailBean and one
 * zjClassPrice value. DataBean and CourseDetailBean implement Serializable, so they can go through
 * Java serialization apart from the Parcelable wrapper. For that to succeed, every object they
 * reference must also be serializable. CourseDetailBean carries strings for names, images, video,
 * teacher and text, plus int and double fields for flags, price, time and coefficients.
 */
package com.alratix.common.model;

import java.io.Serializable;

public class CourseDetailsModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private CourseDetailBean courseDetail;
        /**
         * Serializing a DataBean fails with NotSerializableException unless this object's class is
         * Serializable too.
         */
        private ZjClassPriceBean zjClassPrice;

        public CourseDetailBean getCourseDetail() {
            return courseDetail;
        }

        public ZjClassPriceBean getZjClassPrice() {
            return zjClassPrice;
        }

        /**
         * No serialVersionUID is declared, so Java derives one from the class shape; adding or
         * removing a field makes earlier serialized copies unreadable.
         */
        public static class CourseDetailBean implements Serializable {
            private String name;
            private String appImg;
            private String infoImg;
            private String campaingVideo;
            private String header;
            private String smajor;
            private int orign;
            /**
             * isBuy and isVisible are int flags rather than booleans, and read 0 when absent.
             */
            private int isBuy;
            private int isVisible;
            /**
             * Unset numeric fields read 0 or 0.0, so a missing price cannot be told apart from a
             * zero price.
             */
            private double price;
            private int teachTime;
            private double coefficient;
            private String teacher;
            private int teacherId;
            private String titles;
            private String description;
            private String classify;
            private int type;
            private int unit;
            /**
             * classHour and hourCoefficient are kept apart from price and coefficient; nothing
             * here combines them.
             */
            private double classHour;
            private double hourCoefficient;

            public String getName() {
                return name;
            }

            public String getAppImg() {
                return appImg;
            }

            public String getInfoImg() {
                return infoImg;
            }

            public String getCampaingVideo() {
                return campaingVideo;
            }

            public String getHeader() {
                return header;
            }

            public String getSmajor() {
                return smajor;
            }

            public int getOrign() {
                return orign;
            }

            public int getIsBuy() {
                return isBuy;
            }

            public int getIsVisible() {
                return isVisible;
            }

            public double getPrice() {
                return price;
            }

            public int getTeachTime() {
                return teachTime;
            }

            public double getCoefficient() {
                return coefficient;
            }

            public String getTeacher() {
                return teacher;
            }

            public int getTeacherId() {
                return teacherId;
            }

            public String getTitles() {
                return titles;
            }

            public String getDescription() {
                return description;
            }

            public String getClassify() {
                return classify;
            }

            public int getType() {
                return type;
            }

            public int getUnit() {
                return unit;
            }

            public double getClassHour() {
                return classHour;
            }

            public double getHourCoefficient() {
                return hourCoefficient;
            }
        }
    }
}
