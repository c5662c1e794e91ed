/*
 * Opens the feedback screen when the course page's feedback view is tapped. Rapid repeat taps are
 * ignored through ClickUtils, and the call passes 0, FeedType.XXZX and -1 to
 * MyFeedBackActivity.start.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.alratix.common.util.ClickUtils;
import com.alratix.feedback.FeedType;
import com.alratix.feedback.MyFeedBackActivity;

class FeedbackClickListener2 implements View.OnClickListener {

    /** 当前活动引用 */
    final CourseWatchDetailActivity activity;

    FeedbackClickListener2(CourseWatchDetailActivity activity) {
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
