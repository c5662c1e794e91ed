package com.alratix.home;

import com.zhouwei.mzbanner.a.a_2;
import com.zhouwei.mzbanner.a.b_2;

class GuidePageCreator implements a_2 {

    final GuideActivity activity;

    GuidePageCreator(GuideActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call returns a new GuideBannerHolder bound to this GuideActivity.
     */
    @Override
    public b_2 a() {
        return activity.new GuideBannerHolder();
    }
}
