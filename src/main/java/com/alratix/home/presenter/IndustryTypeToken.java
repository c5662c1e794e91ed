/*
 * Captures List<IndustryBean> as a runtime type so IndustryListCallback can have Gson parse its
 * industry list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.IndustryBean;

import java.util.List;

class IndustryTypeToken extends TypeToken<List<IndustryBean>> {
    final IndustryListCallback owner;

    IndustryTypeToken(IndustryListCallback industryListCallback) {
        owner = industryListCallback;
    }
}
