/*
 * Carries the generic type List<CourseBean> so Gson can parse course search results into typed
 * beans.
 */
package com.alratix.search;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.CourseBean;

import java.util.List;

class CourseListType extends TypeToken<List<CourseBean>> {
    CourseListType(CourseListResultCallback callback){}
}
