/*
 * Captures the runtime type List<LiveListModel> that LiveListCallback hands to Gson for typed
 * deserialisation.
 */
package com.alratix.mycourse.fragment;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveListModel;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback callback;

    LiveListTypeToken(LiveListCallback callback) {
        this.callback = callback;
    }
}
