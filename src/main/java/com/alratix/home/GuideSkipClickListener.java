/*
 * Handles the skip tap on a guide page: rapid repeat taps are dropped, the IS_FIRST flag is saved
 * as true, the home screen opens and the guide finishes.
 */
package com.alratix.home;

import android.view.View;

import com.alratix.common.util.ClickUtils;
import com.alratix.common.util.SpHelper;

class GuideSkipClickListener implements View.OnClickListener {
    final GuideActivity.GuideBannerHolder holder;

    GuideSkipClickListener(GuideActivity.GuideBannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // SplashActivity reads this flag on later launches and then goes straight to HomeActivity.
        SpHelper.getInstance("IS_FIRST").putBoolean("IS_FIRST", true);
        holder.guideActivity.openActivity(HomeActivity.class);
        holder.guideActivity.finish();
    }
}
