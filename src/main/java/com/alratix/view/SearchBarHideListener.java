/*
 * Marks the search bar's state as 8 while a hide animation runs and as 4 when it ends; no redraw
 * is requested at the end.
 */
package com.alratix.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SearchBarHideListener extends AnimatorListenerAdapter {
    final MySearchBarView searchBar;

    SearchBarHideListener(MySearchBarView searchBar) {
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.searchBar.state = 4;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.searchBar.state = 8;
    }
}
