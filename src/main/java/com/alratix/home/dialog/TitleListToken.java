/*
 * Captures List<TitleModel> as a Gson type so TitleLoadCallback can parse the title-list reply.
 */
package com.alratix.home.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.TitleModel;

import java.util.List;

class TitleListToken extends TypeToken<List<TitleModel>> {

    final TitleLoadCallback callback;
    TitleListToken(TitleLoadCallback callback) {
        this.callback = callback;
    }
}
