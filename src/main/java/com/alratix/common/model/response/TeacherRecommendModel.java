/*
 * The nested DataBean describes one recommended entry by its name, appimg, teacher and description
 * strings; with getters only, each stays null unless filled reflectively from the response.
 */
package com.alratix.common.model.response;

public class TeacherRecommendModel extends com.alratix.common.model.BaseModel {
    public static class DataBean {
        private String name;
        private String appimg;
        private String teacher;
        private String description;

        public String getName() {
            return name;
        }

        public String getAppimg() {
            return appimg;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getDescription() {
            return description;
        }
    }
}
