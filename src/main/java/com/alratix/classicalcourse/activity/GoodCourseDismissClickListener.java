/*
 * Click handler that closes the dialog given at construction when tapped, making no other call on
 * the course details activity.
 */
package com.alratix.classicalcourse.activity;

import android.app.Dialog;
import android.view.View;

class GoodCourseDismissClickListener implements View.OnClickListener {

    final GoodCourseDetailsActivity activity;
    final Dialog dialog;

    GoodCourseDismissClickListener(GoodCourseDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
