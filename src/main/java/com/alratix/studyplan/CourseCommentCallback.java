package com.alratix.studyplan;

import com.alratix.common.model.CourseCommentModel;
import com.alratix.data.RequestHelper;

import android.widget.Toast;

/**
 * Shows a loaded page of comments. The loading indicator is dismissed when the request
 * finishes, whether it succeeds or fails.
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
        activity.dismissLoading();
        Toast.makeText(activity, m, Toast.LENGTH_SHORT).show();
    }
}
