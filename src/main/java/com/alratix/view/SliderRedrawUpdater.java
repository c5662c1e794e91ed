/*
 * Invalidates the slider on each animation frame without reading the animated value, so it
 * repaints while the animation runs.
 */
package com.alratix.view;

import android.animation.ValueAnimator;

class SliderRedrawUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MyTwoRangeSlider slider;

    SliderRedrawUpdater(MyTwoRangeSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.slider.invalidate();
    }
}
