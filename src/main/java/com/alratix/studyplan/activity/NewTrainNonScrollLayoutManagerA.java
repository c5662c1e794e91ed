/*
 * Grid layout manager with vertical scrolling switched off, so the grid never scrolls vertically
 * by itself; spanCount goes straight to GridLayoutManager.
 */
package com.alratix.studyplan.activity;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

class NewTrainNonScrollLayoutManagerA extends GridLayoutManager {
    final NewTrainPlanDetailActivity activity;

    NewTrainNonScrollLayoutManagerA(NewTrainPlanDetailActivity activity, Context context, int spanCount) {
        super(context, spanCount);
        this.activity = activity;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
