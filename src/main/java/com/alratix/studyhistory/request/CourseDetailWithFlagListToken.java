/*
 * Gson type token for List<HistoryCourseDetailBean>, used by CourseDetailWithFlagCallback; the
 * subclass captures the generic type, and the owner is only stored.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

class CourseDetailWithFlagListToken extends TypeToken<List<HistoryCourseDetailBean>> {
    final CourseDetailWithFlagCallback owner;

    CourseDetailWithFlagListToken(CourseDetailWithFlagCallback owner) {
        this.owner = owner;
    }
}
