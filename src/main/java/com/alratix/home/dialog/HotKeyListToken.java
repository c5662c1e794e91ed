/*
 * A Gson TypeToken subclass that captures List<HotKeyWordSearch>, so getType returns the generic
 * list type used for hot keywords.
 */
package com.alratix.home.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

class HotKeyListToken extends TypeToken<List<HotKeyWordSearch>> {
    final HotKeySearchCallback callback;

    HotKeyListToken(HotKeySearchCallback callback) {
        this.callback = callback;
    }
}
