/*
 * Reveals the analysis for every item: tells the adapter to show it, hides the confirm view, marks
 * the current bean submitted, then refreshes the list.
 */
package com.alratix.exercise.view;

import android.view.View;

class AnalysisClickListener implements View.OnClickListener {
    final ExerciseAnalysisWidget widget;

    AnalysisClickListener(ExerciseAnalysisWidget widget) {
        this.widget = widget;
    }

    @Override
    public void onClick(View v) {
        widget.adapter.setShowAnalysis(true);
        widget.confirmView.setVisibility(View.GONE);
        widget.currentBean.setSubmitted(true);
        widget.adapter.notifyDataSetChanged();
    }
}
