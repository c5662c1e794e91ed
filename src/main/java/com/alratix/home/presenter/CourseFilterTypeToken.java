/*
 * Captures List<CourseBean> as a runtime type so CourseFilterCallback can have Gson parse its
 * course list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseFilterTypeToken extends TypeToken<List<CourseBean>> {
    final CourseFilterCallback owner;

    CourseFilterTypeToken(CourseFilterCallback courseFilterCallback) {
        owner = courseFilterCallback;
    }
}
