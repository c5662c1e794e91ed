/*
 * Supplies Gson with the generic type List<AdModel>, which AdListCallback uses to parse the ad
 * list.
 */
package com.alratix.studyplan.activity;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.AdModel;

import java.util.List;

class AdListTypeToken extends TypeToken<List<AdModel>> {
    final AdListCallback callback;

    AdListTypeToken(AdListCallback adListCallback) {
        callback = adListCallback;
    }
}
