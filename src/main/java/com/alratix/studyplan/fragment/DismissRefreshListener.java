package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

/**
 * When the title popup closes, the title is reset unless a title was confirmed; the shade is
 * hidden in both cases.
 */
class DismissRefreshListener implements PopupWindow.OnDismissListener {
    private final ZyFragment fragment;

    DismissRefreshListener(ZyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.titleChecked) {
            fragment.resetTitle();
        }
        fragment.binding.shadeView.setVisibility(View.GONE);
    }
}
