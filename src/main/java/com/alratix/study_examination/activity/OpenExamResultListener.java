/*
 * Confirm handler for leaving with unanswered questions; it opens the exam result screen through
 * openActivity without extras.
 */
package com.alratix.study_examination.activity;

import android.view.View;

import com.alratix.common.listener.ClickListener;

class OpenExamResultListener implements ClickListener {

    final ExamActivity activity;

    OpenExamResultListener(ExamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(ExamResultActivityNull.class);
    }
}
