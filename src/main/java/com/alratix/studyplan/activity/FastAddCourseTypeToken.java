/*
 * Subclass of Gson's TypeToken that fixes the type argument List<FastSelectCourseBean>, which
 * getType returns for parsing the quick-select result.
 */
package com.alratix.studyplan.activity;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.FastSelectCourseBean;

import java.util.List;

class FastAddCourseTypeToken extends TypeToken<List<FastSelectCourseBean>> {
    final FastAddCourseActivity activity;

    FastAddCourseTypeToken(FastAddCourseActivity activity) {
        this.activity = activity;
    }
}
