/*
 * Called by the adapter when the list reaches its end: advances the activity's shared pageNum and
 * asks the presenter for that page with the current searchKeyword.
 */
package com.alratix.card.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TestCardLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final TestCardActivity activity;

    TestCardLoadMoreListener(TestCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNum++;
        activity.presenter.loadTestCards(activity.pageNum, activity.searchKeyword);
    }
}
