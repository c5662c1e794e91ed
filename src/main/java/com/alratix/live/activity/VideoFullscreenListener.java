package com.alratix.live.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.b.e_2;

class VideoFullscreenListener implements e_2 {

    final LiveDetailsActivity activity;

    VideoFullscreenListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is inverted before being passed on. Nothing happens while orientationUtils is null.
     */
    public void a(View view, boolean z) {
        if (activity.orientationUtils != null) activity.orientationUtils.a(!z);
    }
}
