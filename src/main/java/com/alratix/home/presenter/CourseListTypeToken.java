/*
 * Captures List<CourseBean> as a runtime type so CourseListCallback can have Gson parse its course
 * list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final CourseListCallback owner;

    CourseListTypeToken(CourseListCallback courseListCallback) {
        owner = courseListCallback;
    }
}
