/*
 * When the adapter asks for more, advances the activity's shared page counter and requests that
 * page of comments, ten per page.
 */
package com.alratix.studyplan;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final PlanMoreCommentActivity activity;

    LoadMoreListener(PlanMoreCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.page++;
        activity.loadComments(activity.planId, activity.page, 10);
    }
}
