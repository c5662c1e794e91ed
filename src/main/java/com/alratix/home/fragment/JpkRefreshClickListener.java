/*
 * Clears the class-hour range on the fragment and then reloads its course list, so the reload runs
 * after the range is cleared.
 */
package com.alratix.home.fragment;

import android.view.View;

class JpkRefreshClickListener implements View.OnClickListener {
    final JPKFragment fragment;

    JpkRefreshClickListener(JPKFragment jPKFragment) {
        fragment = jPKFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.resetDurationRange();
        fragment.refreshCourses();
    }
}
