package com.alratix.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout with spanCount spans. Vertical scrolling is always off, so the list never scrolls on its
 * own.
 */
class PlanCourseGridLayoutManager extends GridLayoutManager {
    final PlanCourseDetailActivity owner;

    PlanCourseGridLayoutManager(PlanCourseDetailActivity planCourseDetailActivity, Context context, int spanCount) {
        super(context, spanCount);
        owner = planCourseDetailActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
