/*
 * After a delete request succeeds, posts a DELETE_COMMENT_NOTIFY event on the default EventBus so
 * subscribers can refresh. The result body is not read, and errors are ignored.
 */
package com.alratix.live.fragment;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 删除评论
 */
class DeleteCommentCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final LiveCommentFragment fragment;

    DeleteCommentCallback(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        //通知刷新数据
        EventBus.getDefault().post(new CommentEvent(CommentEvent.DELETE_COMMENT_NOTIFY));
    }

    @Override
    public void onError(String message, int code) {
    }
}
