/*
 * Cleans up when the filter popup closes: the classification selection is reset unless a choice is
 * pending, the reset flag is cleared and the shade overlay is hidden.
 */
package com.alratix.studyplan.fragment;

import android.view.View;
import android.widget.PopupWindow;

class FilterDismissListener implements PopupWindow.OnDismissListener {
    final GxFragment fragment;

    FilterDismissListener(GxFragment gxFragment) {
        this.fragment = gxFragment;
    }

    @Override
    public void onDismiss() {
        if (!fragment.classFyPending) {
            fragment.resetClassFySelection();
        }
        fragment.resetFlag = false;
        fragment.binding.shadeView.setVisibility(View.GONE);
    }
}
