/*
 * Hides the interact fragment's new-message badge when scrolling changes state with the list at
 * its bottom, without touching autoScroll.
 */
package com.alratix.live.ykt.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class InteractBottomScrollListener extends RecyclerView.OnScrollListener {
    final YKTLiveInteractFragment fragment;

    InteractBottomScrollListener(YKTLiveInteractFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checked on each state change, including when a drag or fling settles at the bottom.
        if (!fragment.binding.recyclerView.canScrollVertically(1)) {
            fragment.binding.tvNewMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
