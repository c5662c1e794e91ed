/*
 * Vertical list layout for the plan detail screen. Vertical scrolling is always off, so the
 * RecyclerView never scrolls its items itself.
 */
package com.alratix.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class PlanDetailLinearLayoutManager extends LinearLayoutManager {
    final PlanDetailActivity owner;

    PlanDetailLinearLayoutManager(PlanDetailActivity planDetailActivity, Context context) {
        super(context);
        owner = planDetailActivity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
