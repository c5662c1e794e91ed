/*
 * Click handler for one tab title: switches the activity's ViewPager to the position captured when
 * the title view was built.
 */
package com.alratix.coupon.activity;

import android.view.View;

class TabClickListener implements View.OnClickListener{

    final TabNavigatorAdapter adapter;
    final int position;

    TabClickListener(TabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.binding.viewPager.setCurrentItem(position);
    }
}
