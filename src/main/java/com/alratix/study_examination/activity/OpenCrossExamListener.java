/*
 * Confirm handler for handing in a fully answered exam. It opens the cross exam screen with a
 * fixed examName extra, which that screen shows as its title.
 */
package com.alratix.study_examination.activity;

import android.os.Bundle;
import android.view.View;

import com.alratix.common.listener.ClickListener;

class OpenCrossExamListener implements ClickListener {

    final ExamActivity activity;

    OpenCrossExamListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("examName", "啥玩意");
        activity.openActivity(CrossExamActivity.class, bundle);
    }
}
