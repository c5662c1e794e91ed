/*
 * Requests a redraw of the slider on every animation frame; the animator's value is not read, only
 * the frame timing.
 */
package com.alratix.view;

import android.animation.ValueAnimator;

class SliderInvalidateUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MyTwoRangeSlider slider;

    SliderInvalidateUpdater(MyTwoRangeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.slider.invalidate();
    }
}
