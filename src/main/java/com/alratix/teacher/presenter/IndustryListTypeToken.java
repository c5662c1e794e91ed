/*
 * Captures the generic type List of IndustryBean, so Gson can parse a JSON array into typed beans.
 */
package com.alratix.teacher.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.IndustryBean;

import java.util.List;

class IndustryListTypeToken extends TypeToken<List<IndustryBean>> {

    final IndustryListCallback callback;

    IndustryListTypeToken(IndustryListCallback callback) {
        this.callback = callback;
    }
}
