/*
 * Animator update listener that passes each animated value to ZoomInScrollView.setZoom, so the
 * view's zoom follows the running animation frame by frame.
 */
package com.alratix.widget;

import android.animation.ValueAnimator;

class ZoomUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ZoomInScrollView zoomInScrollView;

    ZoomUpdateListener(ZoomInScrollView zoomInScrollView) {
        this.zoomInScrollView = zoomInScrollView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values (for example one made with ofFloat); any other
        // type fails the cast here.
        this.zoomInScrollView.setZoom(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
