/*
 * Captures the generic type List<TitleModel> by subclassing, so Gson can parse data into that
 * element type.
 */
package com.alratix.login.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.TitleModel;

import java.util.List;

class TitleListTypeToken extends TypeToken<List<TitleModel>> {
    private final TitleListCallback owner;

    TitleListTypeToken(TitleListCallback owner) {
        this.owner = owner;
    }
}
