/*
 * Gson type token for a List of LiveListModel, used by LiveListCallback to keep the element type.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LiveListModel;

import java.util.List;

class LiveTypeToken extends TypeToken<List<LiveListModel>> {
    final LiveListCallback owner;

    LiveTypeToken(LiveListCallback owner) {
        this.owner = owner;
    }
}
