/*
 * Click listener for one order tab title. It holds the tab's index and, on click, moves
 * OrderActivity's view pager to that page through the adapter's activity reference.
 */
package com.alratix.order.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final OrderTitleAdapter navigator;
    final int position;

    TabClickListener(OrderTitleAdapter navigator, int position) {
        this.navigator = navigator;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        navigator.activity.binding.viewPager.setCurrentItem(position);

    }
}
