/*
 * Runs when the filter popup closes: it refreshes the mark label through the fragment and hides
 * the dimmed backdrop.
 */
package com.alratix.home.fragment;

import android.view.View;
import android.widget.PopupWindow;

class FilterDismissListener implements PopupWindow.OnDismissListener{
    final JPKFragment fragment;

    FilterDismissListener(JPKFragment fragment) {
        this.fragment = fragment;
    }

    /*取消帘子后*/
    @Override
    public void onDismiss() {
        fragment.updateMarkLabel();
        fragment.binding.popBgView.setVisibility(View.GONE);
    }
}
