/*
 * Handles the delete and edit buttons inside comment list items on the course screen. Delete asks
 * for confirmation before calling the presenter; edit opens the comment dialog and broadcasts a
 * success event when it finishes.
 */
package com.alratix.studyplan.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

class CommentItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PlanCourseDetailActivity owner;

    CommentItemClickListener(PlanCourseDetailActivity planCourseDetailActivity) {
        owner = planCourseDetailActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.item_delete) {
            // The item is looked up by position only when the user confirms, not at the time of
            // the tap.
            new SimpleCommonDialog(owner.activity, "确认将该条评论删除？", "提示", true,
                    () -> owner.presenter.deleteComment(((CourseCommentModel.DataBean.ListBean) baseQuickAdapter.getData().get(position)).getId())
            ).showSafely();

        } else if (view.getId() == R.id.item_update) {
            // The dialog gets the course id, 0 and the comment id. On success it posts
            // COMMENT_COURSE_SUCCESS on the default EventBus, so listeners refresh without a
            // direct reference to this screen.
            new CourseCommentDialog(owner.activity, owner.courseId, 0,
                    ((CourseCommentModel.DataBean.ListBean) baseQuickAdapter.getData().get(position)).getId(), () -> EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS))).showSafely();
        }
    }
}
