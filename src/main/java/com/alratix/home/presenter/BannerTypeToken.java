/*
 * Gson type token for a List of HomeBanner, so the parsed list keeps its element type.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.response.HomeBannerModel;

import java.util.List;

class BannerTypeToken extends TypeToken<List<HomeBannerModel.HomeBanner>> {
    final ClassListCallback owner;

    BannerTypeToken(ClassListCallback owner) {
        this.owner = owner;
    }
}
