/*
 * Captures the generic type List<HelpListBean> in a TypeToken subclass, so Gson can read the type
 * argument at runtime and parse JSON into that list.
 */
package com.alratix.helpercenter.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HelpListBean;

import java.util.List;

class HelpListTypeToken extends TypeToken<List<HelpListBean>> {
    final HelpTitlesCallback listCallback;

    HelpListTypeToken(HelpTitlesCallback callback) {
        listCallback = callback;
    }
}
