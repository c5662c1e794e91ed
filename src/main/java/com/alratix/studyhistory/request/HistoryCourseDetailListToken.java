/*
 * Gson type token for List<HistoryCourseDetailBean>, used by CourseDetailCallback; same type as
 * CourseDetailWithFlagListToken, differing only in owner.
 */
package com.alratix.studyhistory.request;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

class HistoryCourseDetailListToken extends TypeToken<List<HistoryCourseDetailBean>> {
    final CourseDetailCallback owner;

    HistoryCourseDetailListToken(CourseDetailCallback owner) {
        this.owner = owner;
    }
}
