/*
 * Carries the generic type List<HotKeyWordSearch> so Gson can parse hot keywords into typed beans.
 */
package com.alratix.search;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.HotKeyWordSearch;

import java.util.List;

class HotKeyWordListType extends TypeToken<List<HotKeyWordSearch>> {
    HotKeyWordListType(HotKeyWordResultCallback callback){}
}
