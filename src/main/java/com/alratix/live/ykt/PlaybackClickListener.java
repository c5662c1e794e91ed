/*
 * Passes every click on the view it is attached to to the player's start icon handler, which
 * toggles playback.
 */
package com.alratix.live.ykt;

import android.view.View;

/**
 * 回播页点击监听器。
 */
class PlaybackClickListener implements View.OnClickListener {
    final LivePlayBackActivity activity;

    PlaybackClickListener(LivePlayBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPlayer().clickStartIcon();
    }
}
