package com.alratix.classicalcourse.activity;

import android.os.Handler;
import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;
import com.alratix.common.util.LogUtils;

class VideoStateListener extends b_2 {
    final GoodCourseDetailsActivity activity;

    VideoStateListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    /**
     * Logs "onAutoComplete". It switches the ad area to the complete view and stops the countdown
     * timer.
     */
    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        LogUtils.logInfo("======onAutoComplete");
        if (activity.videoHelper != null) {activity.videoHelper.a();}
        k.b(activity.activity);
        activity.getAdPlayer().C();
        activity.binding.adLayout.adCompleteView.setVisibility(View.VISIBLE);
        activity.binding.adLayout.adPlayingView.setVisibility(View.GONE);
        activity.cancelTimer();
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (activity.videoHelper != null) {activity.videoHelper.a();}
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    /**
     * Dereferences videoHelper without a null check, so it must be set before this callback.
     */
    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        activity.videoHelper.a(true);
        activity.adPlaying = true;
        // The ad's duration becomes the countdown total, shown before the first tick.
        activity.pageCount = activity.binding.adLayout.adVideoPlayer.getDuration();
        activity.getAdPlayer().setTvAdTime(activity.pageCount);
        // A positive countdown means an earlier position was recorded. After 100 ms it is handed
        // to getAdPlayer().a.
        if (activity.countdown > 0) {
            new Handler().postDelayed(() -> activity.getAdPlayer().a((long) activity.countdown), 100);
        }
        // Starts only after pageCount is set, so the first tick already has a total.
        activity.startTimer();
    }
}
