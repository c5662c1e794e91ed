/*
 * Tracks whether the interact list should follow new messages. Scrolling up clears autoScroll, and
 * coming to rest at the bottom sets it again and hides the new-message badge.
 */
package com.alratix.live.ykt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class InteractAutoScrollListener extends RecyclerView.OnScrollListener {
    final YKTLiveInteractFragment fragment;

    InteractAutoScrollListener(YKTLiveInteractFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false when the list is at its bottom edge.
        if (!fragment.binding.recyclerView.canScrollVertically(1)) {
            fragment.autoScroll = true;
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy < 0) {
            fragment.autoScroll = false;
        }
    }
}
