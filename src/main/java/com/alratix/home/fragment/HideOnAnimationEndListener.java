/*
 * Hides the given ViewGroup when an animation finishes, setting it to GONE so it no longer takes
 * layout space.
 */
package com.alratix.home.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final CorseTabFragment fragment;
    final ViewGroup viewGroup;

    HideOnAnimationEndListener(CorseTabFragment fragment, ViewGroup viewGroup) {

        this.fragment = fragment;
        this.viewGroup = viewGroup;
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        // Cancelling an Animator also delivers onAnimationEnd, so the view ends up hidden after a
        // cancel too.
        viewGroup.setVisibility(View.GONE);
    }
}
