/*
 * Scroll listener that passes both RecyclerView scroll callbacks, with their arguments unchanged,
 * to RecyclerViewBannerBase's handleScrollStateChanged and handleScrolled, so the banner's scroll
 * handling stays inside that class.
 */
package com.alratix.widget.banner;

import androidx.recyclerview.widget.RecyclerView;

class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    
    final RecyclerViewBannerBase banner;
    
    RecyclerViewScrollListener(RecyclerViewBannerBase bannerBase) {
        banner = bannerBase;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        banner.handleScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        banner.handleScrolled(recyclerView, dx, dy);
    }
}
