/*
 * Handles a tap on one home-screen banner by ignoring rapid repeat taps, logging the banner name
 * to analytics, sending signed-out users to login when the banner requires it, and otherwise
 * opening a destination picked by the banner's activity flag and then its type. Types 1 to 3 read
 * the redirect as a numeric id for a teacher, course or live page, type 4 reads it as a URL, and
 * type 5 opens feedback.
 */
package com.alratix.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.RequiresApi;

import com.alratix.AnalyticsHelper;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.activity.VideoH5Activity;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.model.response.HomeBannerModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.StringUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;
import com.alratix.live.activity.LiveDetailsActivity;
import com.alratix.login.activity.LoginActivity;
import com.alratix.teacher.activity.TeacherDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The holder supplies the activity that starts login; the plain context starts every other
 * destination except the PDF viewer, which uses the application context.
 */
class BannerClickListener implements View.OnClickListener {
    final HomeFragment.BannerItemHolder bannerHolder;
    final HomeBannerModel.HomeBanner banner;
    final Context context;

    BannerClickListener(HomeFragment.BannerItemHolder holder, HomeBannerModel.HomeBanner homeBanner, Context context) {
        bannerHolder = holder;
        banner = homeBanner;
        this.context = context;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // Returns before logging, so a double tap neither counts twice in analytics nor opens two
        // screens.
        if (ClickUtils.isFastDoubleClick()) return;
        Map params = new HashMap<>();
        params.put("home_banner_name", banner.getName());
        AnalyticsHelper.logEventObject(ZJApp.appContext, "home_banner", params);

        // Passes the activity flag along so login starts in the matching mode; returning here
        // means no destination opens on this tap.
        if (banner.getNeedLogin() == 1 && !AccountPrefs.isAccountSigned()) {
            LoginActivity.startWithActivityMode(bannerHolder.activity, banner.getIsActivity() == 1);
            return;
        }

        // The activity flag wins over the type. For types 1 to 3 the redirect must be a decimal
        // id, so "42" becomes 42, and an empty redirect opens nothing.
        if (banner.getIsActivity() == 1) {
            HomeFragment.loadLatestNotice(context);
        } else if (banner.getType() == 1 && StringUtils.isNotEmpty(banner.getRedirect())) {
            TeacherDetailActivity.start(context, Integer.valueOf(banner.getRedirect()), ZJApp.appContext.getString(R.string.app_name));
        } else if (banner.getType() == 2 && StringUtils.isNotEmpty(banner.getRedirect())) {
            GoodCourseDetailsActivity.start(context, Integer.valueOf(banner.getRedirect()));
        } else if (banner.getType() == 3 && StringUtils.isNotEmpty(banner.getRedirect())) {
            LiveDetailsActivity.start(context, Integer.valueOf(banner.getRedirect()));
        } else if (banner.getType() == 4) {
            if (StringUtils.isNotEmpty(banner.getRedirect())) {
                // Either check passing is enough. A redirect ending in .pdf or .PDF goes to an
                // external viewer, while any other casing or address goes to the in-app web page.
                if (Patterns.WEB_URL.matcher(banner.getRedirect()).matches() || URLUtil.isValidUrl(banner.getRedirect())) {
                    if (banner.getRedirect().endsWith(".pdf") || banner.getRedirect().endsWith(".PDF")) {
                        Uri uri = Uri.parse(banner.getRedirect());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // Needed because the activity is started from the application context
                        // rather than from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ZJApp.appContext.startActivity(intent);
                    } else {
                        VideoH5Activity.start(context, banner.getRedirect());
                    }
                } else {
                    ToastUtils.showShort(ZJApp.appContext.getString(R.string.banner_url_error));
                }
            }
        } else if (banner.getType() == 5) {
            MyFeedBackActivity.start(context, 0, FeedType.JPK, 0);
        }
    }
}
