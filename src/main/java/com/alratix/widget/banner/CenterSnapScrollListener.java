/*
 * Scroll listener that centres a BannerLayoutManager list through CenterSnapHelper after scrolling
 * stops. hasScrolled makes idle states without any movement do nothing. The helper's shared
 * snapping flag alternates, so the idle state that follows the snap's own scroll resets the flag
 * instead of snapping again.
 */
package com.alratix.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

class CenterSnapScrollListener extends RecyclerView.OnScrollListener {

    boolean hasScrolled = false;
    final CenterSnapHelper snapHelper;

    CenterSnapScrollListener(CenterSnapHelper centerSnapHelper) {
        snapHelper = centerSnapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        BannerLayoutManager layoutManager = (BannerLayoutManager) recyclerView.getLayoutManager();
        BannerLayoutManager.BannerPageListener listener = layoutManager.pageListener;
        // Every state change reaches the page listener, whether or not a snap follows.
        if (listener != null) listener.onPageScrollStateChanged(newState);

        // Example: a drag moves dx=40 and the list goes idle, so snapping becomes true and
        // snapToCenter runs. If that snap moves the list, its idle state finds snapping true and
        // sets it back to false.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && hasScrolled) {
            hasScrolled = false;
            if (!snapHelper.snapping) {
                snapHelper.snapping = true;
                snapHelper.snapToCenter(layoutManager, listener);
            } else {
                snapHelper.snapping = false;
            }
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx != 0 || dy != 0) {
            hasScrolled = true;
        }
    }
}
