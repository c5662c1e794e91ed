/*
 * Handles taps in the episode list of the dialog that CourseProgressListener.selectCourse opens. A
 * tap on the ware already playing does nothing. Any other tap closes the dialog and switches the
 * activity to that ware by id.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.HistoryCourseDetailBean;

class CourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    /** 所属的播放进度监听器 */
    final CourseProgressListener progressListener;

    CourseItemClickListener(CourseProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding WareListBean items, which setCourseList(allItems)
        // supplies.
        HistoryCourseDetailBean.CoursewareListBean.WareListBean item = (HistoryCourseDetailBean.CoursewareListBean.WareListBean) adapter.getData().get(position);
        if (item.getId() == progressListener.activity.currentWareId) {
            return;
        }
        progressListener.activity.changeUrlDialog.dismiss();
        progressListener.activity.switchWare(false, false, item.getId());
    }
}
