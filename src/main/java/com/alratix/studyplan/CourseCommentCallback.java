package com.alratix.studyplan;

import com.alratix.common.model.CourseCommentModel;
import com.alratix.data.RequestHelper;

/**
 * Shows a loaded page of comments. The loading indicator is dismissed only when the result
 * succeeds.
 */
class CourseCommentCallback implements RequestHelper.ResultCallback<CourseCommentModel> {
    final PlanMoreCommentActivity activity;

    CourseCommentCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(CourseCommentModel r) {
        activity.dismissLoading();
        activity.showComments(r.getData());
    }

    @Override
    public void onError(String m, int e) {
    }
}
