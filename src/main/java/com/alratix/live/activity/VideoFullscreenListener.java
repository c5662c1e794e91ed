/*
 * Lock-button callback from the player: locking disables the activity's orientationUtils and
 * unlocking enables it again; nothing happens while orientationUtils is null.
 */
package com.alratix.live.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

class VideoFullscreenListener implements LockClickListener {

    final LiveDetailsActivity activity;

    VideoFullscreenListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view, boolean lock) {
        if (activity.orientationUtils != null) activity.orientationUtils.setEnable(!lock);
    }
}
