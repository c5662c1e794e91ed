/*
 * Click listener that sends any click on its view to the owning LiveDetailsActivity's
 * onBackPressed, so that view works as a back button.
 */
package com.alratix.live.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LiveDetailsActivity activity;

    BackClickListener(LiveDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
