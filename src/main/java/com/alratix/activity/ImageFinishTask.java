/*
 * Finishes ImageActivity and passes 0, 0 to overridePendingTransition so no window animation
 * plays.
 */
package com.alratix.activity;

class ImageFinishTask implements Runnable {
    final ImageActivity activity;

    ImageFinishTask(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
