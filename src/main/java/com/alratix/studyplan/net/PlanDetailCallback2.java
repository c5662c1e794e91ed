/*
 * Shows the study-plan detail from loadPlanDetail and, for certain account domains, chains a
 * request for industry plans.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class PlanDetailCallback2 implements RequestHelper.ResultCallback<StudyPlanDetailModel> {
    final PlanDetailPresenter presenter;

    PlanDetailCallback2(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanDetailModel model) {
        if (presenter.view != null && model != null) {
            presenter.view.showStudyPlanDetail(model);
            // Industry plans are loaded only for domain id 634, or for 186 when
            // ServerConfig.release is true; other domains stop after the detail is shown.
            if (AccountPrefs.getAccountDomainId() == 634 || (com.alratix.data.net.ServerConfig.release && AccountPrefs.getAccountDomainId() == 186)) {
                presenter.loadIndustryPlans();
            }
        }
    }

    @Override
    public void onError(String error, int errCode) {
        // Errors go to a toast whether or not a view is attached, with code and message joined as
        // text, e.g. 500 and "fail" give "500fail".
        ToastUtils.showShort(errCode + error);
    }
}
