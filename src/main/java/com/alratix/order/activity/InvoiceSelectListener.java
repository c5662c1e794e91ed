/*
 * Handles a tap in PostInvoiceActivity's reason list. It stores the tapped position and entry id
 * on the activity and shows the remark field only for the last entry. It then moves the adapter's
 * highlight, copies the entry's description onto the submit text and closes the dialog.
 */
package com.alratix.order.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.common.model.XueLiModel;

class InvoiceSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final PostInvoiceActivity activity;

    InvoiceSelectListener(PostInvoiceActivity postInvoiceActivity) {
        this.activity = postInvoiceActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        XueLiModel.DataBean dataBean = (XueLiModel.DataBean) baseQuickAdapter.getData().get(position);
        activity.selectedReasonIndex = position;
        activity.selectedCompanyId = dataBean.getId();
        // the last entry shows the extra input
        if (activity.selectedReasonIndex == activity.companies.size() - 1) {
            activity.binding.etRemark.setVisibility(View.VISIBLE);
        } else {
            activity.binding.etRemark.setVisibility(View.GONE);
        }
        activity.adapter.setSelectedPosition(position);
        activity.adapter.notifyDataSetChanged();
        activity.binding.tvSubmit.setText(dataBean.getDescription());
        activity.reasonDialog.dismiss();
    }
}
