/*
 * Opens GoodCourseDetailsActivity for the tapped course in a LiveDetailsFragment list, passing
 * that LiveListModel's classId.
 */
package com.alratix.live.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.LiveListModel;
import com.alratix.classicalcourse.activity.GoodCourseDetailsActivity;
import com.alratix.common.util.ClickUtils;

class GoodCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final LiveDetailsFragment liveDetailsFragment;

    GoodCourseItemClickListener(LiveDetailsFragment liveDetailsFragment) {
        this.liveDetailsFragment = liveDetailsFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeated taps, as judged by ClickUtils, are dropped so one tap cannot start the
        // detail screen twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        GoodCourseDetailsActivity.start(liveDetailsFragment.getActivity(), ((LiveListModel) adapter.getData().get(position)).getClassId());
    }
}
