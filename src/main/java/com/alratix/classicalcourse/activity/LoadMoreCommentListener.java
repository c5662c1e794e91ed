/*
 * Load-more handler that increments the activity's shared page counter before requesting, so after
 * page 1 it loads page 2, ten comments per page.
 */
package com.alratix.classicalcourse.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreCommentListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final MoreCommentActivity activity;

    LoadMoreCommentListener(MoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.presenter.loadComments(activity.courseId, activity.page, 10);
    }
}
