/*
 * After a successful comment-related request, reloads the first page of comments and the overall
 * score for the same plan, then posts COMMENT_PLAN_SUCCESS. Errors do nothing.
 */
package com.alratix.studyplan;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class RefreshCommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanMoreCommentActivity activity;

    RefreshCommentCallback(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Resetting is needed because LoadMoreListener increments this same field. Without it the
        // reload would fetch a later page, for example page 3.
        activity.page = 1;
        activity.loadComments(activity.planId, activity.page, 10);
        activity.loadOverallScore(activity.planId);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_PLAN_SUCCESS));
    }

    @Override
    public void onError(String message, int errorCode) {
    }
}
