/*
 * Handler callback for RecyclerViewBannerBase auto-play. Each matching message advances
 * currentPosition by one, smooth-scrolls there, refreshes the indicators and posts the next
 * message after autoPlayDelay. It never checks the layout position first.
 */
package com.alratix.widget.banner;

import android.os.Handler;
import android.os.Message;

class RecyclerViewAutoPlayCallback implements Handler.Callback {

    final RecyclerViewBannerBase banner;

    RecyclerViewAutoPlayCallback(RecyclerViewBannerBase bannerBase) {
        banner = bannerBase;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == banner.autoPlayWhat) {
            //自动滑到下一个item
            banner.recyclerView.smoothScrollToPosition(++banner.currentPosition);
            banner.updateIndicators();
            banner.handler.sendEmptyMessageDelayed(banner.autoPlayWhat, banner.autoPlayDelay);
        }
        return false;
    }
}
