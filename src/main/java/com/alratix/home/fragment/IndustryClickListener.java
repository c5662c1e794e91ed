/*
 * Receives channel item clicks from the industry classify adapter; the handler body is empty, so a
 * click has no effect.
 */
package com.alratix.home.fragment;

import android.view.View;

import com.alratix.home.adapter.IndustrycCassifyAdapter;

class IndustryClickListener implements IndustrycCassifyAdapter.OnMyChannelItemClickListener {
    final HomeFragment fragment;

    IndustryClickListener(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onMyChannelItemClick(View view, int i) {
    }
}
