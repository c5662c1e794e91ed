package com.alratix.home.fragment;

import android.view.MotionEvent;
import android.view.View;

class FocusOnTouchListener implements View.OnTouchListener {
    final CorseTabFragment fragment;

    FocusOnTouchListener(CorseTabFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Makes the search box focusable on touch. Returning false lets the field handle the same touch, so
     * the tap can still focus it.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        fragment.binding.edSearch.setFocusable(true);
        fragment.binding.edSearch.setFocusableInTouchMode(true);
        return false;
    }
}
