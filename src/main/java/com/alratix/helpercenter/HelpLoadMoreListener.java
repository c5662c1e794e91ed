/*
 * Requests the next page of help entries for the current category. It increments the shared
 * pageNum first, so showHelpCenterList sees a value above 1 and appends.
 */
package com.alratix.helpercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;

class HelpLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final HelpActivity activity;

    HelpLoadMoreListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.pageNum++;
        activity.presenter.loadHelpList(0,"",activity.categoryId,activity.pageNum);
    }
}
