/*
 * Click listener for OrderActivity's search box that only makes the text cursor visible again
 * after a tap.
 */
package com.alratix.order.activity;

import android.view.View;

class OrderSearchClickListener implements View.OnClickListener {
    final OrderActivity activity;

    OrderSearchClickListener(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public void onClick(View view) {
        activity. binding.searchEdit.setCursorVisible(true);
    }
}
