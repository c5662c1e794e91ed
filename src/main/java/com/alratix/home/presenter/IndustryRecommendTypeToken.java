/*
 * Captures List<IndustryBean> as a runtime type so IndustryRecommendCallback can have Gson parse
 * its recommended industry list.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.IndustryBean;

import java.util.List;

class IndustryRecommendTypeToken extends TypeToken<List<IndustryBean>> {
    final IndustryRecommendCallback owner;

    IndustryRecommendTypeToken(IndustryRecommendCallback industryRecommendCallback) {
        owner = industryRecommendCallback;
    }
}
