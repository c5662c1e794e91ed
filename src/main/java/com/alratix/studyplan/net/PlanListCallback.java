/*
 * Converts the industry-plan response into a list of LZIndustryPlanBean and shows it with
 * showIndustryPlans. Only errcode 200 is shown, and errors are ignored.
 */
package com.alratix.studyplan.net;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class PlanListCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    PlanListCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (model == null || presenter.view == null) {
            return;
        }
        if (model.getMessage().getErrcode() == 200) {
            Type type = new PlanListTypeToken(this).getType();
            // getData() holds a generic parsed structure. Serialising it back to JSON and parsing
            // it with PlanListTypeToken's type yields typed beans.
            ArrayList list = (ArrayList) ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData()), type);
            presenter.view.showIndustryPlans(list);
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
