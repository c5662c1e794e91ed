/*
 * Runs when the industry popup closes: it refreshes the industry label, hides the dimmed backdrop,
 * then clears the selected flag on every entry along the path held in industryIndexes.
 */
package com.alratix.home.fragment;

import android.view.View;
import android.widget.PopupWindow;

class ProvinceDismissListener implements PopupWindow.OnDismissListener{
    final JPKFragment fragment;

    ProvinceDismissListener(JPKFragment fragment) {
        this.fragment = fragment;
    }

    /*取消帘子后*/
    @Override
    public void onDismiss() {
        fragment.updateIndustryLabel();
        fragment.binding.popBgView.setVisibility(View.GONE);

        if (fragment.industryIndexes == null) {
            return;
        }

        // The index count is the depth of the pick. With 3, for example indexes {1, 0, 4}, the
        // flags on top-level entry 1, its city 0 and that city's district 4 are all cleared.
        // Shorter paths clear only their own levels.
        if (fragment.industryIndexes.length == 3) {
            fragment.industryAddresses.get(fragment.industryIndexes[0]).setSelected(false);
            fragment.industryAddresses.get(fragment.industryIndexes[0]).getCityList().get(fragment.industryIndexes[1]).setSelected(false);
            fragment.industryAddresses.get(fragment.industryIndexes[0]).getCityList().get(fragment.industryIndexes[1]).getDistrictList().get(fragment.industryIndexes[2]).setSelected(false);
        } else if (fragment.industryIndexes.length == 2) {
            fragment.industryAddresses.get(fragment.industryIndexes[0]).setSelected(false);
            fragment.industryAddresses.get(fragment.industryIndexes[0]).getCityList().get(fragment.industryIndexes[1]).setSelected(false);
        } else if (fragment.industryIndexes.length == 1) {
            fragment.industryAddresses.get(fragment.industryIndexes[0]).setSelected(false);
        }
    }
}
