/*
 * Turns the industry list response into a picker dialog for FeedBackActivity. On success it stores
 * the list on the activity, appends an extra "other" entry and shows FeedBackIndustryDialog.
 * Picking a row moves the single selection flag, records the chosen id and name, updates
 * tvIndustry, shows or hides the free-text field etIndustry, and dismisses the dialog. All state
 * lives in the activity's fields industries, industryDialog, confirmedIndustryIndex, industryType
 * and industryName.
 */
package com.alratix.feedback;

import android.view.View;

import com.alratix.common.model.IndustryModel;
import com.alratix.data.RequestHelper;

class IndustryPickCallback implements RequestHelper.ResultCallback<IndustryModel> {
    final FeedBackActivity activity;

    IndustryPickCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(IndustryModel result) {
        activity.dismissLoading();
        activity.industries = result.getData();
        // A null or empty list shows a toast and returns, so no dialog opens and no extra entry is
        // added.
        if (activity.industries == null || activity.industries.size() == 0) {
            activity.showMessage( "很抱歉，暂无行业信息");
            return;
        }
        // The appended entry gets only a name here; no id is set on it.
        IndustryModel.DataBean dataBean = new IndustryModel.DataBean();
        dataBean.setIndustryName("其他");
        activity.industries.add(dataBean);

        // The dialog receives the same list object that was just extended, so the extra entry
        // appears as its last row.
        activity.industryDialog = new FeedBackIndustryDialog(activity.activity, activity.industries);

        activity.industryDialog.setOnDismissListener(new IndustryDismissListener(this));
        activity.industryDialog.showSafely();
        activity.industryDialog.setTitle("选择行业");
        activity.industryDialog.getCloseIcon().setOnClickListener(new CloseDialogListener(this));
        activity.industryDialog.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            // Tapping the row that is already confirmed does nothing and leaves the dialog open.
            if (activity.confirmedIndustryIndex == position) {
                return;
            }
            // A negative index means nothing is selected yet, so there is no old flag to clear.
            // Moving from row 2 to row 4 clears item 2, sets item 4, then stores 4.
            if (activity.confirmedIndustryIndex >= 0) {
                activity.industries.get(activity.confirmedIndustryIndex).setSelect(false);
            }
            activity.industries.get(position).setSelect(true);
            activity.industryDialog.getAdapter().notifyDataSetChanged();
            activity.confirmedIndustryIndex = position;

            activity.industryType = activity.industryDialog.getAdapter().getData().get(activity.confirmedIndustryIndex).getId();
            activity.industryName = activity.industryDialog.getAdapter().getData().get(activity.confirmedIndustryIndex).getIndustryName();
            // An id of 0 reveals etIndustry so the user can type a name; any other id hides it
            // again.
            if (activity.industryType == 0){
                activity.binding.etIndustry.setVisibility(View.VISIBLE);
            }
            else{
                activity.binding.etIndustry.setVisibility(View.GONE);
            }
            activity.binding.tvIndustry.setText(activity.industryDialog.getAdapter().getData().get(activity.confirmedIndustryIndex).getIndustryName());
            activity.industryDialog.dismiss();
        });
    }

    @Override
    public void onError(String msg, int errorCode) {
        activity.dismissLoading();
        activity.showMessage(msg);
    }
}
