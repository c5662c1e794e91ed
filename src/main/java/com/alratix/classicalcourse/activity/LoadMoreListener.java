/*
 * Fetches the next page of recommendations, six per page, for the current course when the refresh
 * layout asks for more.
 */
package com.alratix.classicalcourse.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
    final GoodCourseDetailsActivity activity;

    LoadMoreListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Incremented before the request so the call names the following page, e.g. pageIndex 1
        // requests page 2.
        activity.pageIndex++;
        activity.presenter.loadRecommendations(activity.courseId, activity.pageIndex, 6);
    }
}
