/*
 * Subclasses TypeToken to fix the generic type List<HotKeyWordSearch>, so getType can hand it to
 * Gson when loadSearchHistory parses stored history.
 */
package com.alratix.helpercenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

class HotKeyListTypeToken extends TypeToken<List<HotKeyWordSearch>> {
    final HelpSearchActivity activity;

    HotKeyListTypeToken(HelpSearchActivity activity) {
        this.activity = activity;
    }
}
