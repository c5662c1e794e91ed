/*
 * Reads three class-hour counts from a 200 response and passes them to the view while it is
 * attached. Errors are ignored.
 */
package com.alratix.home.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class ClassHourCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final HomePresenter presenter;

    ClassHourCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model.message.getErrcode() == 200) {
            // Gson stores untyped JSON numbers as Double inside a LinkedTreeMap, so each value is
            // cast and unboxed to double.
            double publicHours = (double) ((LinkedTreeMap) model.getData()).get("gxClassHourNum");
            double majorHours = (double) ((LinkedTreeMap) model.getData()).get("zyClassHourNum");
            double latestMajorHours = (double) ((LinkedTreeMap) model.getData()).get("updateZyClassHourNum");
            if (presenter.view != null)
                presenter.view.showCourseHours(publicHours, majorHours, latestMajorHours);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
