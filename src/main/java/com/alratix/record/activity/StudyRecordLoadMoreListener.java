/*
 * Asks the presenter for the page in pageIndex without advancing it; showRecords moves it forward
 * once that page arrives non-empty.
 */
package com.alratix.record.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StudyRecordLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final StudyRecordActivity activity;

    StudyRecordLoadMoreListener(StudyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.presenter.loadRecords(activity.pageIndex);
    }
}
