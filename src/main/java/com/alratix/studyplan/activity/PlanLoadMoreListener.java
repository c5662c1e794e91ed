/*
 * Loads the next page of recommended courses, six per page, for the current course when the list
 * is scrolled to its end.
 */
package com.alratix.studyplan.activity;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class PlanLoadMoreListener implements OnLoadMoreListener {
    final PlanCourseDetailActivity detailActivity;

    PlanLoadMoreListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request, so each load-more asks for the page after
        // the last one loaded.
        detailActivity.pageNumber++;
        detailActivity.presenter.loadRecommendCourses(detailActivity.courseId, detailActivity.pageNumber, 6);
    }
}
