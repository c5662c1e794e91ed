/*
 * Opens MyFeedBackActivity with the XXZX feedback type on click. Clicks that ClickUtils reports as
 * a fast double click are ignored, so the screen is not opened twice.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.alratix.common.util.ClickUtils;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final PlanCourseWatchHistoryDetailActivity activity;

    FeedbackClickListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        MyFeedBackActivity.start(activity.activity, 0, FeedType.XXZX, -1);
    }
}
