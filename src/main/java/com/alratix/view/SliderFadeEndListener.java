/*
 * When the animation ends, removes every listener from the given ObjectAnimator, this one
 * included, and then calls the base AnimatorListenerAdapter method, whose default does nothing.
 */
package com.alratix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class SliderFadeEndListener extends AnimatorListenerAdapter {
    final MyTwoRangeSlider slider;
    final ObjectAnimator animator;

    SliderFadeEndListener(MyTwoRangeSlider slider, ObjectAnimator animator) {
        this.slider = slider;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.removeAllListeners();
        super.onAnimationEnd(animation);
    }
}
