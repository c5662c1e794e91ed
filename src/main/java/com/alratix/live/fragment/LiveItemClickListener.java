/*
 * Opens LiveDetailsActivity for the tapped live course in a LiveDetailsFragment list, using that
 * item's classId.
 */
package com.alratix.live.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.LiveListModel;
import com.alratix.common.util.ClickUtils;
import com.alratix.live.activity.LiveDetailsActivity;

class LiveItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveDetailsFragment fragment;

    LiveItemClickListener(LiveDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Returns early on a fast repeated tap, as judged by ClickUtils, so only one detail screen
        // is started.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        LiveDetailsActivity.start(fragment.getActivity(),
                ((LiveListModel) adapter.getData().get(position)).getClassId());
    }
}
