/*
 * Listens to the GSY video player in the page's ad layout. When that video completes, it leaves
 * fullscreen, releases the player and shows finishAdView in place of adLayout. Leaving fullscreen
 * tells an existing adHelper backToProtVideo. Once prepared, adHelper is enabled and the
 * activity's adShowing flag is set.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

class VideoPlayListener extends GSYSampleCallBack {

    /** 当前活动引用 */
    final CourseWatchDetailActivity activity;

    VideoPlayListener(CourseWatchDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Tells any ad helper backToProtVideo(), then switches the error view to show the retry button and hide the
     * loading view.
     */
    @Override
    public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (activity.adHelper != null) {
            activity.adHelper.backToProtVideo();
        }
        // The player leaves fullscreen before release(), so the page is back in its window layout
        // when finishAdView appears.
        GSYVideoManager.backFromWindowFull(activity.activity);
        activity.getVideoPlayer().release();
        activity.binding.adVideoLayout.finishAdView.setVisibility(View.VISIBLE);
        activity.binding.adVideoLayout.adLayout.setVisibility(View.GONE);
    }

    /**
     * This adds nothing beyond the base class behaviour.
     */
    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        // adHelper can be null here, and the check then skips the call.
        if (activity.adHelper != null) {
            activity.adHelper.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        activity.adHelper.setEnable(true);
        // Records that an ad is showing, right after adHelper.setEnable(true).
        activity.adShowing = true;
    }
}
