/*
 * Links one BallPulseIndicator animator to one circle: on each frame it copies the animated float
 * into scales[index] and asks for a redraw, so drawIndicator picks up the new size.
 */
package com.alratix.common.loading;

import android.animation.ValueAnimator;

class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    final BallPulseIndicator owner;
    final int index;

    ScaleUpdateListener(BallPulseIndicator owner,int index){
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.scales[index] = (float) animation.getAnimatedValue();
        owner.invalidate();
    }
}
