/*
 * Shows one page of the plan list and advances the presenter's page index. Errors and null
 * responses change neither.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.data.RequestHelper;

class PlanListPageCallback implements RequestHelper.ResultCallback<StudyPlanListModel> {
    final PlanListPresenter presenter;

    PlanListPageCallback(PlanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanListModel r) {
        if (presenter.view == null || r == null) {
            return;
        }
        // The index moves only after a non-null reply, so a failed load keeps the current index.
        presenter.pageIndex++;
        presenter.view.showPlanList(r);
    }

    @Override
    public void onError(String m, int e) {
    }
}
