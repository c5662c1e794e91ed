/*
 * Subclassing TypeToken keeps List<LiveLessonBean> as a runtime Type that Gson uses to parse
 * lesson lists.
 */
package com.alratix.live.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveLessonBean;

import java.util.List;

class LessonListTypeToken extends TypeToken<List<LiveLessonBean>> {
    final LessonListCallback owner;

    LessonListTypeToken(LessonListCallback owner) {
        this.owner = owner;
    }
}
