/*
 * Delivers an add-course result to a StudyPlanPresenter2 view, together with the model's
 * zjClassPrice data serialized to JSON; failures are dropped.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.data.JsonHelper;
import com.alratix.data.RequestHelper;

class AddCourseCallback implements RequestHelper.ResultCallback<TrainPlanAddCourseModel> {
    final StudyPlanPresenter2 presenter;

    AddCourseCallback(StudyPlanPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(TrainPlanAddCourseModel model) {
        if (presenter.view != null && model != null) {
            // JsonHelper turns the price object into a JSON string, so the view receives both the
            // parsed model and that text.
            presenter.view.showAddCourseResult(model, JsonHelper.getInstance().toJson(model.getData().getZjClassPrice()));
        }
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
