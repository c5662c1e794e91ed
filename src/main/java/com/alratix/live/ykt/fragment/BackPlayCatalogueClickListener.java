package com.alratix.live.ykt.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.util.ClickUtils;

/**
 * Catalogue click on the playback screen. Fast double clicks are ignored, and the tapped lesson
 * goes to enterLesson.
 */
class BackPlayCatalogueClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TKTLiveBackPlayCatalogueFragment fragment;

    BackPlayCatalogueClickListener(TKTLiveBackPlayCatalogueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastDoubleClick()) return;
        YKTLiveInfo.LessonListBean lessonListBean = (YKTLiveInfo.LessonListBean) adapter.getData().get(position);
        fragment.enterLesson(lessonListBean);
    }
}
