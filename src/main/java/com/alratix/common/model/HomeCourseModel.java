/*
 * Serializable course summary with name, appimg, teacher and description strings; it does not
 * extend BaseModel and declares no serialVersionUID.
 */
package com.alratix.common.model;

import java.io.Serializable;

public class HomeCourseModel implements Serializable {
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
