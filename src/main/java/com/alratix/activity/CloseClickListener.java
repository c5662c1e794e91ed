/*
 * Closes ImageActivity on click. Fast repeat clicks are dropped; otherwise playExitAnimation is
 * given a ListenerFinishTask, which finishes the activity with no transition.
 */
package com.alratix.activity;

import android.view.View;

import com.alratix.common.util.ClickUtils;

class CloseClickListener implements View.OnClickListener {
    final ImageActivity activity;

    CloseClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastDoubleClick()) {
            activity.playExitAnimation(new ListenerFinishTask(this));
        }
    }
}
