/*
 * Cleans up after a fly animation. When the animation ends, the temporary image is removed from
 * the parent and the target view is shown if it was hidden. The start and repeat callbacks do
 * nothing.
 */
package com.alratix.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;

class FlyAnimationListener implements Animation.AnimationListener {

    final IndustrycCassifyAdapter adapter;
    final ViewGroup parent;
    final ImageView image;
    final View target;

    FlyAnimationListener(IndustrycCassifyAdapter adapter, ViewGroup parent, ImageView image, View target) {
        this.adapter = adapter;
        this.parent = parent;
        this.image = image;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        parent.removeView(image);
        // Only INVISIBLE is switched to VISIBLE, so a GONE target stays hidden.
        if (target.getVisibility() == View.INVISIBLE) {
            target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
