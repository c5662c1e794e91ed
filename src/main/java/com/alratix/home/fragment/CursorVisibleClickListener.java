/*
 * Shows the text cursor in CorseTabFragment's search box when the attached view is clicked;
 * nothing else changes.
 */
package com.alratix.home.fragment;

import android.view.View;

class CursorVisibleClickListener implements View.OnClickListener {
    final CorseTabFragment fragment;

    CursorVisibleClickListener(CorseTabFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        fragment.binding.edSearch.setCursorVisible(true);
    }
}
