/*
 * Captures the generic type List<LiveLessonBean> by subclassing TypeToken, so Gson can parse the
 * lesson reply into that element type.
 */
package com.alratix.live.fragment;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveLessonBean;

import java.util.List;

class LiveLessonListTypeToken extends TypeToken<List<LiveLessonBean>> {
	final LiveCatalogueListCallback outer;

	LiveLessonListTypeToken(final LiveCatalogueListCallback callback) {
		super();
		outer = callback;
	}
}
