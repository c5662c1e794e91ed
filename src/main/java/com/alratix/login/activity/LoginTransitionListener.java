/*
 * Transition listener that swaps accountLayout's background when a transition starts and, for the
 * large variant only, shows logoIcon spinning when it ends. The spin animation is kept on the
 * activity as spinAnimation, where LoginRunnable cancels it.
 */
package com.alratix.login.activity;

import android.transition.Transition;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.alratix.R;

class LoginTransitionListener implements Transition.TransitionListener {

    final LoginActivity activity;
    /**
     * Fixed at construction; it picks the background drawable and decides whether the spinner
     * starts.
     */
    final boolean isLarge;

    LoginTransitionListener(LoginActivity activity, boolean isLarge) {
        this.activity = activity;
        this.isLarge = isLarge;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (isLarge) {
            activity.binding.accountLayout.setBackgroundResource(R.drawable.bg_ff4936_20dp);
        } else {
            activity.binding.accountLayout.setBackgroundResource(R.drawable.bg_ff4936_4dp);
        }
    }

    @Override
    public void onTransitionPause(Transition transition) {

    }

    @Override
    public void onTransitionEnd(Transition transition) {
        if (isLarge) {
            // The transition can end after the activity has been destroyed; this check skips
            // loading and starting the animation in that case.
            if (activity.activity != null && !activity.activity.isDestroyed()) {
                activity.binding.logoIcon.setVisibility(View.VISIBLE);
                activity.spinAnimation = AnimationUtils.loadAnimation(activity.activity, R.anim.rotate_login);
                // Linear interpolation keeps the rotation speed constant throughout.
                activity.spinAnimation.setInterpolator(new LinearInterpolator());
                activity.binding.logoIcon.startAnimation(activity.spinAnimation);
            }
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {

    }

    @Override
    public void onTransitionResume(Transition transition) {

    }
}
