/*
 * Passes the data of a plan-rule response from loadPlanRuler to the view's showPlanRule; a null
 * model, a detached view or any error leaves the view unchanged.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.PlanRulerBean;
import com.alratix.data.RequestHelper;

class PlanRulerCallback2 implements RequestHelper.ResultCallback<PlanRulerBean> {
    final PlanListPresenter presenter;

    PlanRulerCallback2(PlanListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanRulerBean model) {
        if (presenter.view != null && model != null) {
            presenter.view.showPlanRule(model.getData());
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
