/*
 * Gson type token for a List of UserWebSite, used by WebSiteListCallback to keep the element type.
 */
package com.alratix.home.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.UserWebSite;

import java.util.List;

class WebSiteTypeToken extends TypeToken<List<UserWebSite>> {
    final WebSiteListCallback owner;

    WebSiteTypeToken(WebSiteListCallback owner) {
        this.owner = owner;
    }
}
