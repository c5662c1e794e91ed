/*
 * Captures List<CourseBean> as a runtime type so CourseResultCallback can have Gson parse its
 * course list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseResultTypeToken extends TypeToken<List<CourseBean>> {
    final CourseResultCallback owner;

    CourseResultTypeToken(CourseResultCallback courseResultCallback) {
        owner = courseResultCallback;
    }
}
