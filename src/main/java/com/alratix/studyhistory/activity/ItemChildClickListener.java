/*
 * Listens for clicks on child views of a BaseQuickAdapter row and switches on the clicked view's
 * id. No id has a branch, so a click changes nothing.
 */
package com.alratix.studyhistory.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final PlanCourseWatchHistoryDetailActivity activity;

    ItemChildClickListener(PlanCourseWatchHistoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {

        }
    }
}
