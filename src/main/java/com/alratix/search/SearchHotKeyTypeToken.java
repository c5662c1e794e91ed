/*
 * Gson type token that captures List<HotKeyWordSearch>, so a JSON array can be parsed into that
 * generic list type.
 */
package com.alratix.search;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

class SearchHotKeyTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    final SearchHomeActivity activity;

    SearchHotKeyTypeToken(SearchHomeActivity activity) {
        super();
        this.activity = activity;
    }
}
