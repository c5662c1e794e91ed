/*
 * Runs when the industry popup closes: the industry view is refreshed and the shade hidden.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

class DismissAddressResetListener implements PopupWindow.OnDismissListener {
    private final ZyFragment fragment;

    DismissAddressResetListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.updateIndustryView();
        fragment.binding.shadeView.setVisibility(View.GONE);
        // pendingIndustryIndexes is a path of one to three indexes down industryList. Every node
        // along it has its status cleared, so {2, 0} clears industryList[2] and its child 0. A
        // null path or any other length clears nothing.
        if (fragment.pendingIndustryIndexes != null) {
            if (fragment.pendingIndustryIndexes.length == 3) {
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).setStatus(false);
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).getChildren().get(fragment.pendingIndustryIndexes[1]).setStatus(false);
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).getChildren().get(fragment.pendingIndustryIndexes[1]).getChildren().get(fragment.pendingIndustryIndexes[2]).setStatus(false);
            } else if (fragment.pendingIndustryIndexes.length == 2) {
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).setStatus(false);
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).getChildren().get(fragment.pendingIndustryIndexes[1]).setStatus(false);
            } else if (fragment.pendingIndustryIndexes.length == 1) {
                fragment.industryList.get(fragment.pendingIndustryIndexes[0]).setStatus(false);
            }
        }
    }
}
