/*
 * Always clears postedShow first. Only when the view is not dismissed does it record the current
 * wall-clock time in startTime and make the view VISIBLE.
 */
package com.alratix.common.loading;

import android.view.View;

/**
 * Shows the indicator unless it has been dismissed meanwhile.
 **/
class ShowIndicatorTask implements Runnable {

    final AVLoadingIndicatorView indicator;

    ShowIndicatorTask(AVLoadingIndicatorView indicator) {
        this.indicator = indicator;
    }


    @Override
    public void run() {
        indicator.postedShow = false;
        if (!indicator.dismissed) {
            indicator.startTime = System.currentTimeMillis();
            indicator.setVisibility(View.VISIBLE);
        }
    }
}
