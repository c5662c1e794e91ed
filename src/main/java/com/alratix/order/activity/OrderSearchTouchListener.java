/*
 * Touch listener that makes the order search box focusable, focusable in touch mode and
 * cursor-visible on any touch. It returns false, so the touch is not consumed and the normal click
 * and focus handling still follows.
 */
package com.alratix.order.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class OrderSearchTouchListener implements View.OnTouchListener {
    final OrderActivity activity;

    OrderSearchTouchListener(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity. binding.searchEdit.setFocusable(true);
        activity. binding.searchEdit.setFocusableInTouchMode(true);
        activity. binding.searchEdit.setCursorVisible(true);
        return false;
    }
}
