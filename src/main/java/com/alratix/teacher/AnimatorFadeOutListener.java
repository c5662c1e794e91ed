/*
 * Finishes a fade-out started by TeacherListActivity by setting the faded view to GONE, so the
 * invisible view stops taking up layout space.
 */
package com.alratix.teacher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimatorFadeOutListener extends AnimatorListenerAdapter {
    final TeacherListActivity activity;

    final View view;

    AnimatorFadeOutListener(TeacherListActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
    }
}
