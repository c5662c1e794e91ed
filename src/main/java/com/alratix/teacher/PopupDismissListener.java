/*
 * Runs on every dismissal of the industry popup, by close button, item tap or outside touch,
 * applying the selection or reorder and then hiding the dimmed background.
 */
package com.alratix.teacher;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final TeacherListActivity activity;

    PopupDismissListener(TeacherListActivity teacherListActivity) {
        this.activity = teacherListActivity;
    }

    @Override
    public void onDismiss() {
        this.activity.applySelectedIndustry();
        this.activity.binding.popBackground.setVisibility(View.GONE);
    }
}
