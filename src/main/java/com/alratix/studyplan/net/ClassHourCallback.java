/*
 * Reads the passed and total class hours from the user-plan response and shows them through
 * showScoreSummary, with 0.0 as the third value. Errors are ignored.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class ClassHourCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    ClassHourCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null) {
            return;
        }
        try {
            // Gson stores JSON numbers in a LinkedTreeMap as Double, hence the casts. Data that is
            // not a map, or a missing key, throws, and the catch leaves the view unchanged.
            double completed = ((Double) ((LinkedTreeMap) model.getData()).get("allPassClassHour")).doubleValue();
            double total = ((Double) ((LinkedTreeMap) model.getData()).get("allClassHour")).doubleValue();
            presenter.view.showScoreSummary(completed, total, 0.0d);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onError(String message, int errCode) {
    }
}
