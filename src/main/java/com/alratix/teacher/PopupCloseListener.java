/*
 * Closes the industry popup from its close button; because dismissing runs PopupDismissListener, a
 * drag reorder made before closing is still applied.
 */
package com.alratix.teacher;

import android.view.View;
import android.widget.PopupWindow;

class PopupCloseListener implements View.OnClickListener {
    final TeacherListActivity activity;

    final PopupWindow popupWindow;

    PopupCloseListener(TeacherListActivity teacherListActivity, PopupWindow popupWindow) {
        this.activity = teacherListActivity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
