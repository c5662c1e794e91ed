/*
 * A scroll-change listener whose callback body is empty, so scroll changes on the attached view
 * trigger nothing.
 */
package com.alratix.home.fragment;

import android.view.View;

class EmptyScrollChangeListener implements View.OnScrollChangeListener {
    final HomeFragment fragment;

    EmptyScrollChangeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    }
}
