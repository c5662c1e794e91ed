package com.alratix.studyhistory.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

class VideoPlayListener extends b_2 {

    /** 当前活动引用 */
    final CourseWatchDetailActivity activity;

    VideoPlayListener(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells any ad helper a(), then switches the error view to show the retry button and hide the
     * loading view.
     */
    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        // adHelper can be null here, so it is checked before each call.
        if (activity.adHelper != null) {
            activity.adHelper.a();
        }
        k.b(activity.activity);
        activity.getVideoPlayer().C();
        activity.binding.errorView.retryButton.setVisibility(View.VISIBLE);
        activity.binding.errorView.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (activity.adHelper != null) {
            activity.adHelper.a();
        }
    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        activity.adHelper.a(true);
        // Records that an ad is showing, right after adHelper.a(true).
        activity.adShowing = true;
    }
}
