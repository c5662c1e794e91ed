/*
 * Completes a hide on an AVLoadingIndicatorView: clears its postedHide flag, sets startTime to -1
 * and takes the view out of layout with GONE.
 */
package com.alratix.common.loading;

import android.view.View;

/**
 * Hides the indicator and resets its start time.
 **/
class HideIndicatorTask implements Runnable {

    final AVLoadingIndicatorView indicator;

    HideIndicatorTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }


    @Override
    public void run() {
        indicator.postedHide = false;
        indicator.startTime = -1;
        indicator.setVisibility(View.GONE);
    }
}
