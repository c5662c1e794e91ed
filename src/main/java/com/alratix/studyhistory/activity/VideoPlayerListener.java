/*
 * Responds to GSY player callbacks. On completion and on leaving fullscreen it calls
 * backToProtVideo on the orientation helper. Preparing a video enables that helper and sets the
 * activity's fullscreen flag.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoPlayerListener extends GSYSampleCallBack {
    final PlanCourseWatchHistoryDetailActivity activity;

    VideoPlayerListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        // After the video ends, it leaves the full window and is released, and then the finish
        // view replaces the ad layout.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getVideoPlayer().release();

        activity.binding.adVideoLayout.finishAdView.setVisibility(View.VISIBLE);
        activity.binding.adVideoLayout.adLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        // The null check lets this callback run when no orientation helper has been created.
        if (activity.orientationUtils != null) {
            activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        activity.orientationUtils.setEnable(true);
        activity.fullscreen = true;
    }
}
