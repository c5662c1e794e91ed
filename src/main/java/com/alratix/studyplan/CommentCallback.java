/*
 * Handles the outcome of a study comment request for StudyCommentActivity.
 */
package com.alratix.studyplan;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * On success it shows a message, posts ADD_COMMENT_PL_SUCCESS through EventBus.getDefault().b, and only then
 * finishes the activity.
 */
class CommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    /**
     * Held so the callback can show messages on, and close, the screen that sent the request.
     */
    final StudyCommentActivity activity;

    CommentCallback(StudyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        activity.showMessage("评价成功");
        EventBus.getDefault().post(new CommentEvent(CommentEvent.ADD_COMMENT_PL_SUCCESS));
        activity.finish();
    }

    /**
     * On failure the server message is shown and the activity stays open, so the user can submit
     * again.
     */
    @Override
    public void onError(String msg, int code) {
        activity.showMessage(msg);
    }
}
