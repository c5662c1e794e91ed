/*
 * Runs once, just before ImageActivity's photo view is first drawn. It measures where and how
 * large the thumbnail sits relative to the full view, stores the results on the activity, and then
 * starts the enter animation.
 */
package com.alratix.activity;

import android.view.ViewTreeObserver;

class ImageLocationListener implements ViewTreeObserver.OnPreDrawListener {
    final ImageActivity activity;

    ImageLocationListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreDraw() {
        // The listener removes itself first so the measurement and the animation do not repeat on
        // later frames.
        activity.photoView.getViewTreeObserver().removeOnPreDrawListener(this);

        // Figure out where the thumbnail and full size versions are, relative
        // to the screen and each other
        int[] screenLocation = new int[2];
        activity.photoView.getLocationOnScreen(screenLocation);
        // For example, a thumbLeft of 100 with the view at screen x 0 gives a thumbnailX of 100.
        activity.thumbnailX = activity.thumbLeft - screenLocation[0];
        activity.thumbnailY = activity.thumbTop - screenLocation[1];

        // Scale factors to make the large version the same size as the thumbnail
        activity.startScaleX = (float) activity.thumbWidth / activity.photoView.getWidth();
        // For example, a thumbHeight of 300 over a view height of 1500 gives 0.2. The division is
        // in float, so a zero height yields Infinity rather than an exception.
        activity.startScaleY = (float) activity.thumbHeight / activity.photoView.getHeight();

        activity.playEnterAnimation();

        // Returning true lets this frame draw.
        return true;
    }
}
