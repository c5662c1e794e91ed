/*
 * Toggles the tapped course in RefundActivity's refund list and keeps the activity's orderInfoIds
 * in step with each course's select flag. It refreshes only that row, with payload 0 for deselect
 * and 1 for select, then calls updateSelectionSummary so the summary follows every change.
 */
package com.alratix.order.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.bean.RefundCourse;

class RefundSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final RefundActivity activity;

    RefundSelectListener(RefundActivity refundActivity) {
        this.activity = refundActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        RefundCourse refundCourse = (RefundCourse) activity.courseAdapter.getData().get(position);
        if (refundCourse.isSelect()) {
            refundCourse.setSelect(false);
            activity.courseAdapter.notifyItemChanged(position, 0);
            activity.orderInfoIds.remove(refundCourse.getOrderInfoId());
        } else {
            refundCourse.setSelect(true);
            activity.orderInfoIds.add(refundCourse.getOrderInfoId());
            activity.courseAdapter.notifyItemChanged(position, 1);
        }
        activity.updateSelectionSummary();
    }
}
