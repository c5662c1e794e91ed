package com.alratix.order.activity;

import android.view.View;

/**
 * Moves the order pager to the tapped tab; position is the title index this listener was built
 * with.
 */
class TabClickListener implements View.OnClickListener {
    final OrderTitleAdapter navigator;
    final int position;

    TabClickListener(OrderTitleAdapter commonNavigatorAdapter1, int i) {
        this.navigator = commonNavigatorAdapter1;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        navigator.activity.binding.viewPager.setCurrentItem(position);

    }
}
