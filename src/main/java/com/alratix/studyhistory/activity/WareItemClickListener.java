/*
 * Handles taps on a courseware row. A tap on the ware whose id equals currentWareId is ignored.
 * Any other tap dismisses changeUrlDialog and calls switchWare with both flags false and the
 * tapped ware's id.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.HistoryCourseDetailBean;

class WareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final PlanCourseVideoListener activity;

    WareItemClickListener(PlanCourseVideoListener activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold WareListBean items; any other type makes this cast throw
        // ClassCastException.
        HistoryCourseDetailBean.CoursewareListBean.WareListBean currentWareBean = (HistoryCourseDetailBean.CoursewareListBean.WareListBean) adapter.getData().get(position);
        if (currentWareBean.getId() == activity.activity.currentWareId) {
            return;
        }
        activity.activity.changeUrlDialog.dismiss();
        activity.activity.switchWare(false, false, currentWareBean.getId());
    }
}
