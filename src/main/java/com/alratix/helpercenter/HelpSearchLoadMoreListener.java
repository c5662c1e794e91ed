/*
 * Requests the next page of search results for the stored keyword. It increments pageNum first, so
 * showHelpCenterList appends.
 */
package com.alratix.helpercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpSearchLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final HelpSearchActivity activity;

    HelpSearchLoadMoreListener(HelpSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNum++;
        activity.presenter.loadHelpList(2,activity.keyword,activity.categoryId, activity.pageNum);
    }
}
