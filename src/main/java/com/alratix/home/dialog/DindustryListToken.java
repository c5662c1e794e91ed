/*
 * Captures the generic type List<DindustryBean> so Gson can parse industry lists; the stored
 * callback is not read here.
 */
package com.alratix.home.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.DindustryBean;

import java.util.List;

class DindustryListToken extends TypeToken<List<DindustryBean>> {

    final IndustryLoadCallback callback;
    DindustryListToken(IndustryLoadCallback callback) {
        this.callback = callback;
    }
}
