/*
 * Animator listener that hides the given container when its animation ends. It uses INVISIBLE, so
 * the view keeps its space in the layout and the surrounding views do not shift.
 */
package com.alratix.order.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final OrderActivity activity;
    final ViewGroup container;

     HideOnAnimationEndListener(OrderActivity orderActivity, ViewGroup viewGroup) {
        this.activity = orderActivity;
        this.container = viewGroup;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.container.setVisibility(View.INVISIBLE);
    }
}
