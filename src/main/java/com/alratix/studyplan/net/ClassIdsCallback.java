/*
 * Reads the "cids" list of class ids from a loadClassesByIds response and passes it, as a list of
 * Integer, to PlanClassPresenter's view; errors go to showError with code and message.
 */
package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class ClassIdsCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanClassPresenter presenter;

    ClassIdsCallback(PlanClassPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view != null && model != null) {
            // Gson leaves the cids elements as untyped numbers, so the list goes through
            // ZJApp.toListJavaBean with Integer.class first.
            ArrayList<Integer> classIds = ZJApp.toListJavaBean((ArrayList) ((LinkedTreeMap) model.getData()).get("cids"), Integer.class);
            presenter.view.showCourseIds(classIds);
        }
    }

    @Override
    public void onError(String message, int errCode) {
        if (presenter.view != null) {
            // Failure forwards the code and server message unchanged through showError, the same
            // channel AddClassCallback uses for success.
            presenter.view.showError(errCode, message);
        }
    }
}
