/*
 * Scroll listener that keeps BannerLayout's currentPosition in step with its layout manager and
 * refreshes the indicators on every scroll-state change. It pauses auto-play while the list moves
 * horizontally and resumes it once scrolling goes idle.
 */
package com.alratix.widget.banner;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

class BannerScrollListener extends RecyclerView.OnScrollListener {

    final BannerLayout bannerLayout;

    BannerScrollListener(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        int dsize = bannerLayout.layoutManager.getCurrentPosition();
        Log.d("xxx", "onScrollStateChanged");

        // Syncing after a manual swipe lets the auto-play callback's position check pass again.
        if (bannerLayout.currentPosition != dsize) {
            bannerLayout.currentPosition = dsize;
        }

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            bannerLayout.setPlaying(true);
        }

        bannerLayout.updateIndicators();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only horizontal movement pauses playback; with dx 0, vertical-only scrolling leaves it
        // running.
        if (dx != 0) {
            bannerLayout.setPlaying(false);
        }
    }


}
