/*
 * Supplies the banner with one page holder per call, each created as an inner GuideBannerHolder
 * bound to the guide activity passed in.
 */
package com.alratix.home;

import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

class GuidePageCreator implements MZHolderCreator {

    final GuideActivity activity;

    GuidePageCreator(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public MZViewHolder createViewHolder() {
        return activity.new GuideBannerHolder();
    }
}
