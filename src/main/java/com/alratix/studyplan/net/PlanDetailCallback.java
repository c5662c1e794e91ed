/*
 * Shows a loaded study plan detail. For some account domains it then chains a plan-list request
 * through the presenter. Errors show a short toast made of the error code followed by the message.
 */
package com.alratix.studyplan.net;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.model.response.StudyPlanDetailModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;
import com.alratix.data.net.ServerConfig;

class PlanDetailCallback implements RequestHelper.ResultCallback<StudyPlanDetailModel> {
    final StudyPlanPresenter presenter;

    PlanDetailCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(StudyPlanDetailModel detail) {
        if (presenter.view == null || detail == null) {
            return;
        }
        presenter.view.showPlanDetail(detail);
        // The list is requested only after the detail is shown. This happens for domain id 634 in
        // any build, and for 186 only when ServerConfig.release is set.
        if (AccountPrefs.getAccountDomainId() == 634 || (ServerConfig.release && AccountPrefs.getAccountDomainId() == 186)) {
            presenter.loadPlanList();
        }
    }

    @Override
    public void onError(String message, int errCode) {
        ToastUtils.showShort(errCode + message);
    }
}
