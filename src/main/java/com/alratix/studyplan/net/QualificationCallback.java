/*
 * Checks whether the user plan qualifies for a certificate and tells the view through
 * openCertificate. Only errcode 200 leads to a call, and other codes do nothing. Request errors go
 * to showNoticeItem with the message and code.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.studyplan.view.PlanDetailView;

class QualificationCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    QualificationCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null) {
            return;
        }
        if (model.getMessage().getErrcode() == 200) {
            boolean qualified = false;
            double containsPlan = 0.0;
            try {
                // containsPlan is read first. If reading isQualified then throws, qualified stays
                // false, so the result is false. If containsPlan itself fails, it stays 0.0.
                containsPlan = ((Double) ((LinkedTreeMap) model.getData()).get("containsPlan")).doubleValue();
                qualified = ((Double) ((LinkedTreeMap) model.getData()).get("isQualified")).doubleValue() == 1.0d;
            } catch (Exception ex) {
                // Any cast or lookup failure counts as not qualified rather than skipping the view
                // call.
                qualified = false;
            }
            // The hint is shown only when both values equal 1.
            presenter.view.openCertificate(qualified && containsPlan == 1.0d);
        }
    }

    @Override
    public void onError(String msg, int code) {
        BaseView v = this.presenter.view;
        if (v != null) {
            ((PlanDetailView) v).showNoticeItem(msg, code);
        }
    }
}
