/*
 * Result handler for a comment request on the comment list screen. On success it shows the comment
 * info area, reloads comments from page 1 and refreshes the rating. It then posts a delete-comment
 * notification on the default EventBus.
 */
package com.alratix.classicalcourse.activity;

import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class CommentRefreshCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final MoreCommentActivity activity;

    CommentRefreshCallback(MoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        activity.binding.commentInfoLayout.setVisibility(View.VISIBLE);
        //重新获取评论
        activity.page = 1;
        activity.presenter.loadComments(activity.courseId, activity.page, 10);
        //获取最新评分
        activity.presenter.loadStartLevel(activity.courseId);
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    @Override
    public void onError(String msg, int code) {

    }
}
