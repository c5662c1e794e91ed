/*
 * Sets the given view to GONE once the animator ends, so it drops out of the layout instead of
 * staying in place after the animation.
 */
package com.alratix.studyplan.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewOnAnimationEnd extends AnimatorListenerAdapter {
    final TrainAddCourseActivity activity;
    final View view;

    HideViewOnAnimationEnd(TrainAddCourseActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
    }
}
