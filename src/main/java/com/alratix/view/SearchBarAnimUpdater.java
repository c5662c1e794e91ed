/*
 * Copies each animated Integer into the search bar's animValue and invalidates it, so the bar
 * redraws every frame; the animator must yield Integers.
 */
package com.alratix.view;

import android.animation.ValueAnimator;

class SearchBarAnimUpdater implements ValueAnimator.AnimatorUpdateListener {
    final MySearchBarView searchBar;

    SearchBarAnimUpdater(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        this.searchBar.animValue = (Integer)animator.getAnimatedValue();
        this.searchBar.invalidate();
    }
}
