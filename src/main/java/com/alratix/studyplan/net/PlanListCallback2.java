/*
 * Shows the first page of the study-plan list for PlanListPresenter.loadPlanList with more false
 * and advances the page index; errors are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.data.RequestHelper;

class PlanListCallback2 implements RequestHelper.ResultCallback<StudyPlanListModel> {
    final PlanListPresenter presenter;

    PlanListCallback2(PlanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanListModel model) {
        if (presenter.view != null && model != null) {
            // Moving pageIndex from 1 to 2 here is what later lets loadPlanList(true, ...) request
            // page 2.
            presenter.pageIndex++;
            presenter.view.showPlanList(model);
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
