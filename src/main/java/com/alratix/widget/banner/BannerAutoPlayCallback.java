/*
 * Handler callback that drives BannerLayout auto-play. Each auto-play message advances one page,
 * refreshes the indicators and posts the next message after autoPlayDelay, so the loop keeps
 * itself going on the layout's handler.
 */
package com.alratix.widget.banner;

import android.os.Handler;
import android.os.Message;

class BannerAutoPlayCallback implements Handler.Callback {

    final BannerLayout bannerLayout;

    BannerAutoPlayCallback(BannerLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == bannerLayout.autoPlayWhat) {
            // Advances only when currentPosition matches the layout manager's page. On a mismatch
            // nothing is reposted, so the loop stops until something sends the message again.
            if (bannerLayout.currentPosition == bannerLayout.layoutManager.getCurrentPosition()) {
                bannerLayout.currentPosition++;
                bannerLayout.recyclerView.smoothScrollToPosition(bannerLayout.currentPosition);
                bannerLayout.handler.sendEmptyMessageDelayed(bannerLayout.autoPlayWhat, bannerLayout.autoPlayDelay);
                bannerLayout.updateIndicators();
            }
        }
        return false;
    }
}
