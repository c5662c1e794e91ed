/*
 * Vertical list layout for the course screen. It reports that it cannot scroll vertically, so the
 * RecyclerView does not scroll its items itself.
 */
package com.alratix.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class PlanCourseLinearLayoutManager extends LinearLayoutManager {
    final PlanCourseDetailActivity owner;

    PlanCourseLinearLayoutManager(PlanCourseDetailActivity planCourseDetailActivity, Context context) {
        super(context);
        owner = planCourseDetailActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
