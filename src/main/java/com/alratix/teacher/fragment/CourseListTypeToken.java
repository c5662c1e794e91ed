/*
 * Gson TypeToken subclass. Subclassing keeps the generic List<CourseBean> at runtime, so getType
 * returns the full parameterized type for deserialization.
 */
package com.alratix.teacher.fragment;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseListTypeToken extends TypeToken<List<CourseBean>> {
    final CourseResultCallback callback;

    CourseListTypeToken(CourseResultCallback courseResultCallback) {
        this.callback = courseResultCallback;
    }
}
