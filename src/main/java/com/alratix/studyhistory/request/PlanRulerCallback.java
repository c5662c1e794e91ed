/*
 * Handles the getPlanRuler reply from loadPlanRuler, which arrives already typed as PlanRulerBean,
 * and shows its data on an attached view. A null bean or any error is dropped.
 */
package com.alratix.studyhistory.request;

import com.alratix.bean.PlanRulerBean;
import com.alratix.data.RequestHelper;
import com.alratix.studyhistory.view.HistoryListView;

class PlanRulerCallback implements RequestHelper.ResultCallback<PlanRulerBean> {
    final HistoryListPresenter presenter;

    PlanRulerCallback(HistoryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message, int code) {
    }

    @Override
    public void onResult(PlanRulerBean bean) {
        if(this.presenter.view != null && bean != null) {
            ((HistoryListView)this.presenter.view).showPlanRuler(bean.getData());
        }

    }
}
