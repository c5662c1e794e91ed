/*
 * Opens a home banner's redirect link in the in-app web page activity when the banner is tapped,
 * using the adapter's context.
 */
package com.alratix.home.adapter;

import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import com.alratix.activity.H5Activity;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.util.EmptyViewUtils;

class HomeBannerClickListener implements View.OnClickListener {
    final HomeBannerAdapter adapter;
    final HomeBannerModel.HomeBanner banner;

    HomeBannerClickListener(HomeBannerAdapter adapter, HomeBannerModel.HomeBanner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // A blank redirect, or one that neither matches the Android web-URL pattern nor passes
        // URLUtil's scheme check, makes the tap do nothing.
        if(EmptyViewUtils.isNotEmpty(banner.getRedirect()) && (Patterns.WEB_URL.matcher(banner.getRedirect()).matches() || URLUtil.isValidUrl(banner.getRedirect()))){
            H5Activity.start(adapter.mContext, false, "", banner.getRedirect());
        }
    }
}
