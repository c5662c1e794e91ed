/*
 * A Gson TypeToken subclass that captures List<CourseBean>, so getType returns the full generic
 * list type.
 */
package com.alratix.home.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseListToken extends TypeToken<List<CourseBean>> {
    final CourseListCallback callback;

    CourseListToken(CourseListCallback callback) {
        this.callback = callback;
    }
}
