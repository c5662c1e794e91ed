/*
 * Runs when the address popup closes: it refreshes the label, hides the dimmed backdrop and clears
 * the selected flag on the entries that zhichengIndexes points at.
 */
package com.alratix.home.fragment;

import android.view.View;
import android.widget.PopupWindow;

class AddressDismissListener implements PopupWindow.OnDismissListener{
    final JPKFragment fragment;

    AddressDismissListener(JPKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fragment.updateZhichengLabel();
        fragment.binding.popBgView.setVisibility(View.GONE);
        if (fragment.zhichengIndexes == null) {
            return;
        }

        // The index count is the depth picked. With 3, only the district's flag is cleared. With
        // 2, both the top-level entry and its city are cleared. With 1, only the top-level entry
        // is cleared.
        if (fragment.zhichengIndexes.length == 3) {
            fragment.zhichengAddresses.get(fragment.zhichengIndexes[0])
                    .getCityList().get(fragment.zhichengIndexes[1])
                    .getDistrictList().get(fragment.zhichengIndexes[2])
                    .setSelected(false);
        } else if (fragment.zhichengIndexes.length == 2) {
            fragment.zhichengAddresses.get(fragment.zhichengIndexes[0]).setSelected(false);
            fragment.zhichengAddresses.get(fragment.zhichengIndexes[0])
                    .getCityList().get(fragment.zhichengIndexes[1]).setSelected(false);
        } else if (fragment.zhichengIndexes.length == 1) {
            fragment.zhichengAddresses.get(fragment.zhichengIndexes[0]).setSelected(false);
        }
    }
}
