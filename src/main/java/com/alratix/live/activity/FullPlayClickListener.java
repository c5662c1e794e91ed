/*
 * Click handler that forwards any click to the activity player's clickStartIcon; which view was
 * clicked is not checked.
 */
package com.alratix.live.activity;

import android.view.View;

class FullPlayClickListener implements View.OnClickListener {

    final LiveDetailsActivity activity;

    FullPlayClickListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getPlayer().clickStartIcon();
    }
}
