package com.alratix.studyhistory.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.b.b_2;
import com.shuyu.gsyvideoplayer.k;

class VideoPlayerListener extends b_2 {
    final PlanCourseWatchHistoryDetailActivity activity;

    VideoPlayerListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Resets the orientation helper when one exists. Then completeView is shown in place of
     * playingView.
     */
    @Override
    public void b(String url, Object... objects) {
        super.b(url, objects);
        // orientationUtils may still be null here, so it is checked before use.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.a();
        }
        k.b(activity.activity);
        activity.getVideoPlayer().C();

        activity.binding.videoLayout.completeView.setVisibility(View.VISIBLE);
        activity.binding.videoLayout.playingView.setVisibility(View.GONE);
    }

    @Override
    public void d(String url, Object... objects) {
        super.d(url, objects);
    }

    @Override
    public void e(String url, Object... objects) {
        super.e(url, objects);
        if (activity.orientationUtils != null) {
            activity.orientationUtils.a();
        }
    }

    @Override
    public void h(String url, Object... objects) {
        super.h(url, objects);
        // Calls the orientation helper with true and then records fullscreenActive on the
        // activity.
        activity.orientationUtils.a(true);
        activity.fullscreenActive = true;
    }
}
