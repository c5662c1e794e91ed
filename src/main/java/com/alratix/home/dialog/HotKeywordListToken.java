/*
 * Captures List<HotKeyWordSearch> as a Gson type, which SearchDialog uses to parse its stored
 * search history.
 */
package com.alratix.home.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

class HotKeywordListToken extends TypeToken<List<HotKeyWordSearch>> {

    final SearchDialog dialog;
    HotKeywordListToken(SearchDialog dialog) {
        this.dialog = dialog;
    }
}
