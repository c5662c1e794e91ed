/*
 * Carries the generic type List<HotCourseNameSearch> so Gson can parse the hot course ranking into
 * typed beans.
 */
package com.alratix.search;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotCourseNameSearch;

import java.util.List;

class HotCourseNameListType extends TypeToken<List<HotCourseNameSearch>> {
    HotCourseNameListType(HotCourseNameResultCallback callback){}
}
