/*
 * Each title gets its own listener with its index fixed at creation; the pager is read from the
 * adapter at click time.
 */
package com.alratix.widget;

import android.view.View;

/**
 * Turns the pager of a NavigatorFactory strip to the tapped title's page.
 */
class NavigatorTabClickListener implements View.OnClickListener {
    final NavigatorTitleAdapter adapter;
    final int position;

    NavigatorTabClickListener(NavigatorTitleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.viewPager.setCurrentItem(position);
    }
}
