package com.alratix.classicalcourse.activity;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.b.b_2;

class LoadMoreListener implements b_2 {
    final GoodCourseDetailsActivity activity;

    LoadMoreListener(GoodCourseDetailsActivity goodCourseDetailsActivity) {
        activity = goodCourseDetailsActivity;
    }

    @Override
    public void b(@NonNull j refreshlayout) {
        // Advanced before the request, so the request asks for the page after the last one loaded.
        activity.pageIndex++;
        activity.presenter.loadRecommendations(activity.courseId, activity.pageIndex, 6);
    }
}
