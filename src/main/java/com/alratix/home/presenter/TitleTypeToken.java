/*
 * Gson type token for a List of TitleModel, letting TitleCallback parse a typed list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.TitleModel;

import java.util.List;

class TitleTypeToken extends TypeToken<List<TitleModel>> {
    final TitleCallback owner;

    TitleTypeToken(TitleCallback owner) {
        this.owner = owner;
    }
}
