/*
 * Handles the delete and edit buttons inside each comment row of a LiveCommentFragment list.
 * Delete opens a confirmation dialog whose callback reads that row's comment id and calls
 * fragment.deleteComment. Edit opens a CourseCommentDialog for the comment id; on success it posts
 * a COMMENT_COURSE_SUCCESS event, locks the result button as already rated, and reloads page 1 and
 * the score summary. All the state it touches (adapter, binding, page, classId) belongs to the
 * fragment.
 */
package com.alratix.live.fragment;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.CourseCommentModel;
import com.alratix.dialog.CourseCommentDialog;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.event.CommentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论列表 item 子控件点击事件 (编辑 删除)
 */
class CommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final LiveCommentFragment fragment;

    CommentItemChildClickListener(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_delete) {
            //删除评论
            SimpleCommonDialog dialog = new SimpleCommonDialog(fragment.activity, "确认将该条评论删除？", "提示", true, () -> {
                // The item is looked up only after the user confirms, from the adapter's data at
                // that moment.
                CourseCommentModel.DataBean.ListBean item = (CourseCommentModel.DataBean.ListBean) fragment.adapter.getData().get(position);
                fragment.deleteComment(item.getId());
            });
            dialog.showSafely();
        } else if (view.getId() == R.id.item_update) {
            //修改评论
            CourseCommentModel.DataBean.ListBean item = (CourseCommentModel.DataBean.ListBean) fragment.adapter.getData().get(position);
            CourseCommentDialog dialog = new CourseCommentDialog(fragment.activity, fragment.classId, 1, item.getId(),
                    () -> {
                        EventBus.getDefault().post(new CommentEvent(CommentEvent.COMMENT_COURSE_SUCCESS));
                        fragment.binding.commentResultText.setBackground(ContextCompat.getDrawable(fragment.getActivity(), R.drawable.bg_ff4936_4dp));
                        // Disabled so the rating button cannot be tapped again after an edit
                        // succeeds.
                        fragment.binding.commentResultText.setEnabled(false);
                        fragment.binding.commentResultText.setText("已评价");

                        // Paging is reset before reloading because CourseCommentListCallback
                        // replaces the adapter data only when page is 1 and appends otherwise.
                        fragment.page = 1;
                        fragment.loadComments(fragment.classId, 1, 10);
                        fragment.loadCommentSummary(fragment.classId);
                    });
            dialog.showSafely();
        }
    }
}
