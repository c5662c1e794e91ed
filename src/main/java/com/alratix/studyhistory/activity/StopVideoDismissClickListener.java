/*
 * Dialog button handler that lets Jzvd resume the paused player through goOnPlayOnResume and then
 * dismisses the dialog it was given.
 */
package com.alratix.studyhistory.activity;

import android.app.Dialog;
import android.view.View;

import cn.jzvd.Jzvd;

class StopVideoDismissClickListener implements View.OnClickListener {
    final PlanCourseWatchHistoryDetailActivity activity;
    final Dialog dialog;

    StopVideoDismissClickListener(PlanCourseWatchHistoryDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Jzvd.goOnPlayOnResume();
        dialog.dismiss();
    }
}
