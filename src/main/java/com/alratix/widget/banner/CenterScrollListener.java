/*
 * Scroll listener for RecyclerViews laid out by OverFlyingLayoutManager. It forwards every scroll
 * state to the manager's page listener, and when scrolling stops off-centre it smooth-scrolls the
 * item to the centre before reporting the selected page. pendingSmoothScroll links two idle
 * events: the first starts the centring scroll and the second, after that scroll ends, reports
 * onPageSelected.
 */
package com.alratix.widget.banner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {

    private boolean pendingSmoothScroll = false;

    public CenterScrollListener() {
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // The cast is unchecked, so the RecyclerView must use OverFlyingLayoutManager.
        OverFlyingLayoutManager layoutManager = (OverFlyingLayoutManager) recyclerView.getLayoutManager();
        OverFlyingLayoutManager.PageListener listener = layoutManager.pageListener;
        if (listener != null) {
            listener.onPageScrollStateChanged(newState);
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (pendingSmoothScroll) {
                if (listener != null) {
                    listener.onPageSelected(layoutManager.getCurrentPosition());
                }
                pendingSmoothScroll = false;
            } else {
                int dis = layoutManager.getOffsetToCenter();
                // Example: an offset of 30 on a horizontal list calls smoothScrollBy(30, 0) and
                // sets the flag, so the next idle state takes the pending branch and reports the
                // page.
                if (dis != 0) {
                    if (layoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                        recyclerView.smoothScrollBy(0, dis);
                    } else {
                        recyclerView.smoothScrollBy(dis, 0);
                    }
                    pendingSmoothScroll = true;
                } else {
                    if (listener != null) {
                        listener.onPageSelected(layoutManager.getCurrentPosition());
                    }
                    pendingSmoothScroll = false;
                }
            }
        } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // A new drag or fling clears any pending centring, so the next idle state measures the
            // offset again.
            pendingSmoothScroll = false;
        } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            pendingSmoothScroll = false;
        }
    }

}
