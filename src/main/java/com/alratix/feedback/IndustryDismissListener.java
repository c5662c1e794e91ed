/*
 * When the industry dialog closes, reconciles the select flags on the activity's industry list
 * with its two selection indexes. It then refreshes the dialog adapter so that the row colors
 * match.
 */
package com.alratix.feedback;

import android.content.DialogInterface;

class IndustryDismissListener implements DialogInterface.OnDismissListener {
    final IndustryPickCallback callback;

    IndustryDismissListener(IndustryPickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Example: with confirmed 2, pending 5 and industryType 1, the first branch is skipped,
        // row 2 is cleared and row 5 is set, while confirmedIndustryIndex stays 2.
        if (callback.activity.industryType == -1 && callback.activity.confirmedIndustryIndex != -1) {
            //没有点确定，取消选中
            callback.activity.industries.get(callback.activity.confirmedIndustryIndex).setSelect(false);
            callback.activity.confirmedIndustryIndex = -1;
            callback.activity.industryDialog.getAdapter().notifyDataSetChanged();
        } else if (callback.activity.pendingIndustryIndex > -1 && callback.activity.pendingIndustryIndex != callback.activity.confirmedIndustryIndex) {
            //当前选中的行业与上次选中的行业不一致，以当前选中的为准
            if (callback.activity.confirmedIndustryIndex != -1)
                callback.activity.industries.get(callback.activity.confirmedIndustryIndex).setSelect(false);

            callback.activity.industries.get(callback.activity.pendingIndustryIndex).setSelect(true);
            callback.activity.industryDialog.getAdapter().notifyDataSetChanged();
        }
    }
}
