/*
 * Handles the reply to posting a plan comment. On success it shows a confirmation, posts a
 * COMMENT_PLAN_SUCCESS event on the default EventBus and closes the activity. On error it shows
 * the server message and leaves the screen open.
 */
package com.alratix.studyplan;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class AddCommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanCommentActivity activity;

   AddCommentCallback(PlanCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel c) {
        activity.showMessage("评论成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_PLAN_SUCCESS));
        activity.finish();
    }

    @Override
    public void onError(String m, int e) {
        activity.showMessage(m);
    }
}
