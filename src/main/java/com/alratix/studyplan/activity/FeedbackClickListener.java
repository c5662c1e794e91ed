/*
 * Opens the feedback screen for the current ad's feedback page when clicked, and ignores rapid
 * repeat clicks.
 */
package com.alratix.studyplan.activity;

import android.view.View;

import com.alratix.common.util.ClickUtils;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final PlanCourseDetailActivity detailActivity;

    FeedbackClickListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        // Reads currentAd when clicked, so the ad must be set before this listener can fire.
        MyFeedBackActivity.start(detailActivity.activity, detailActivity.currentAd.getJumpPageFeedback(), FeedType.XXZX, -1);
    }
}
