/*
 * Passes the rule data from a non-null ruler response to the view's showPlanRule. Nothing happens
 * when the view is detached or when the request fails.
 */
package com.alratix.studyplan.net;

import com.alratix.bean.PlanRulerBean;
import com.alratix.data.RequestHelper;

class PlanRulerCallback implements RequestHelper.ResultCallback<PlanRulerBean> {
    final StudyPlanPresenter presenter;

   PlanRulerCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PlanRulerBean ruler) {
        if (presenter.view == null || ruler == null) {
            return;
        }
        presenter.view.showPlanRule(ruler.getData());
    }

    @Override
    public void onError(String msg, int code) {
    }
}
