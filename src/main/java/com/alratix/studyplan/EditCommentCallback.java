/*
 * Handles the reply to editing a plan comment. Success shows a confirmation, posts the same
 * COMMENT_PLAN_SUCCESS event as a new comment does, and closes the activity. An error only shows
 * the server message.
 */
package com.alratix.studyplan;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class EditCommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCommentActivity activity;

    EditCommentCallback(PlanCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel r) {
        activity.showMessage("修改评论成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_PLAN_SUCCESS));
        activity.finish();
    }

    @Override
    public void onError(String m, int e) {
        activity.showMessage(m);
    }
}
