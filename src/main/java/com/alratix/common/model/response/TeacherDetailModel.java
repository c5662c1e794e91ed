/*
 * Response model for one teacher's profile: name, header, title, education, smajor, description
 * and video as strings plus an int isShow, all inside data. Getters only, so unset keys read as
 * null or 0.
 */
package com.alratix.common.model.response;

public class TeacherDetailModel extends com.alratix.common.model.BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String header;
        private String title;
        private String education;
        private String smajor;
        private String description;
        private String video;
        /**
         * An int rather than a boolean, so whatever code the server sends is kept as is; 0 is also
         * what an absent key gives.
         */
        private int isShow;

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getTitle() {
            return title;
        }

        public String getEducation() {
            return education;
        }

        public String getSmajor() {
            return smajor;
        }

        public String getDescription() {
            return description;
        }

        public String getVideo() {
            return video;
        }

        public int getIsShow() {
            return isShow;
        }
    }
}
