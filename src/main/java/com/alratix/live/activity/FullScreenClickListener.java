/*
 * Forwards every click, whatever view it came from, to clickStartIcon on the activity's player.
 */
package com.alratix.live.activity;

import android.view.View;

class FullScreenClickListener implements View.OnClickListener {

    final LiveDetailsActivity activity;

    FullScreenClickListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPlayer().clickStartIcon();
    }
}
