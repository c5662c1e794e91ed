/*
 * Sets grid spans for the channel list: items of view type 1 or 3 take one span, and every other
 * type takes four.
 */
package com.alratix.home.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final HomeFragment fragment;

    HomeSpanSizeLookup(HomeFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {

        int itemViewType = fragment.channelAdapter.getItemViewType(position);
        return (itemViewType == 1 || itemViewType == 3) ? 1 : 4;
    }
}
