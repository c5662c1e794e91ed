/*
 * Turns the response for PlanListPresenter.checkAuditStatus into two ints, auditStatus and wid,
 * and hands them to showAuditStatus; on failure only error code 13002 reaches the view.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class AuditStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanListPresenter presenter;

    AuditStatusCallback(PlanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view != null) {
            int status = 0;
            int domainId = 0;
            try {
                // Gson stores untyped JSON numbers as Double, hence the Double to double to int
                // chain; a missing key unboxes null and throws.
                status = (int) (double) (Double) ((LinkedTreeMap) model.getData()).get("auditStatus");
                domainId = (int) (double) (Double) ((LinkedTreeMap) model.getData()).get("wid");
            } finally {
                presenter.view.showAuditStatus(status, domainId);
            }
        }
    }

    @Override
    public void onError(String error, int errCode) {
        // Code 13002 is reported as status -1 with domainId 0; every other error is ignored.
        if (13002 == errCode && presenter.view != null) {
            presenter.view.showAuditStatus(-1, 0);
        }
    }
}
