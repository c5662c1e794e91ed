/*
 * Chrome client that forwards HTML5 fullscreen video to VideoH5Activity. Entering fullscreen hands
 * the video view and its callback to showCustomView, and leaving calls exitCustomView. While video
 * loads, WebView gets an empty full-size FrameLayout as its progress view.
 */
package com.alratix.activity;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * 全屏播放类
 */
class VideoFullscreenChromeClient extends WebChromeClient {

    final VideoH5Activity activity;

    VideoFullscreenChromeClient(VideoH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getVideoLoadingProgressView() {
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onHideCustomView() {
        activity.exitCustomView();
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }
}
