/*
 * Marks the search bar's state as 8 while a show animation runs, then as 1 at the end, and
 * invalidates so the bar draws in its final state.
 */
package com.alratix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SearchBarShowListener extends AnimatorListenerAdapter {
    final MySearchBarView searchBar;

    SearchBarShowListener(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.searchBar.state = 1;
        this.searchBar.invalidate();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.searchBar.state = 8;
    }
}
