/*
 * Gson type token capturing List<LiveListModel>, used by LiveListCallback to parse its response
 * into typed items.
 */
package com.alratix.live.fragment;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveListModel;

import java.util.List;

class LiveListTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback owner;

    LiveListTypeToken(LiveListCallback owner) {
        this.owner = owner;
    }
}
