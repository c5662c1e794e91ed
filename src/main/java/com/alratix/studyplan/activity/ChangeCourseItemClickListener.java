/*
 * Handles taps in the course-switch dialog's list. It reaches the course screen through the player
 * listener that created it.
 */
package com.alratix.studyplan.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.common.model.response.PlanCourseListModel;

class ChangeCourseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CoursePlayerListener owner;

    ChangeCourseItemClickListener(CoursePlayerListener coursePlayerListener) {
        owner = coursePlayerListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item = (PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean) baseQuickAdapter.getData().get(position);
        // Tapping the courseware that is already playing does nothing and leaves the dialog open.
        if (item.getId() == owner.owner.currentCoursewareId) {
            return;
        }
        // Otherwise the dialog closes and playback switches to the tapped item's id.
        owner.owner.changeUrlDialog.dismiss();
        owner.owner.switchCourseware(false, false, item.getId());
    }
}
