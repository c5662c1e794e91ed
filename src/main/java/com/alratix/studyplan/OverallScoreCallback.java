/*
 * Passes the overall score from a successful response to the activity's showScore. Errors are
 * ignored, so this callback changes nothing on the screen when the request fails.
 */
package com.alratix.studyplan;

import com.alratix.common.model.CourseStartLevel;
import com.alratix.data.RequestHelper;

class OverallScoreCallback implements RequestHelper.ResultCallback<CourseStartLevel> {
    final PlanMoreCommentActivity activity;

    OverallScoreCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CourseStartLevel response) {
        activity.showScore(response.getData().getOverallScore());
    }

    @Override
    public void onError(String message, int errorCode) {
    }
}
