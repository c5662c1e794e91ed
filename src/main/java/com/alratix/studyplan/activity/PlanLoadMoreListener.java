package com.alratix.studyplan.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class PlanLoadMoreListener implements b_2 {
    final PlanCourseDetailActivity detailActivity;

    PlanLoadMoreListener(PlanCourseDetailActivity planCourseDetailActivity) {
        detailActivity = planCourseDetailActivity;
    }

    @Override
    public void b(@NonNull j refreshLayout) {
        // The page number advances before the next page is requested, six courses per page.
        detailActivity.pageNumber++;
        detailActivity.presenter.getCourseList(detailActivity.courseId, detailActivity.pageNumber, 6);
    }
}
