/*
 * Opens the feedback screen with the current ad's feedback page, feed type JPK and -1, ignoring
 * taps that ClickUtils reports as fast double clicks.
 */
package com.alratix.classicalcourse.activity;

import android.view.View;

import com.alratix.common.util.ClickUtils;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;

class FeedbackClickListener implements View.OnClickListener {
    final GoodCourseDetailsActivity activity;

    FeedbackClickListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        MyFeedBackActivity.start(activity.activity, activity.currentAd.getJumpPageFeedback(), FeedType.JPK, -1);
    }
}
