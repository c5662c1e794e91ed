/*
 * When the animation ends, removes every listener from the ObjectAnimator it was given, this one
 * included, so that animator can start again without earlier listeners firing.
 */
package com.alratix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

class SliderAnimEndListener extends AnimatorListenerAdapter {
    final MyTwoRangeSlider slider;
    final ObjectAnimator animator;

    SliderAnimEndListener(MyTwoRangeSlider slider, ObjectAnimator animator) {
        this.slider = slider;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.animator.removeAllListeners();
    }
}
