/*
 * Subclassing TypeToken keeps List<LiveListModel> as a runtime Type that LiveListCallback hands
 * Gson for parsing course pages.
 */
package com.alratix.live.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveListModel;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback owner;

    LiveListTypeToken(LiveListCallback owner) {
        this.owner = owner;
    }
}
