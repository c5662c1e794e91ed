/*
 * Converts the industry-plan response into a list of LZIndustryPlanBean for the
 * PlanDetailPresenter view; errors and non-200 errcodes are dropped.
 */
package com.alratix.studyplan.net;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.bean.LZIndustryPlanBean;
import com.alratix.data.RequestHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;

class IndustryPlanCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PlanDetailPresenter presenter;

    IndustryPlanCallback(PlanDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        // Besides a null model or detached view, any message errcode other than 200 ends the call
        // without updating the view.
        if (null == model || null == presenter.view || model.getMessage().getErrcode() != 200)
            return;
        Type dataType = new IndustryPlanTypeToken(this).getType();
        // getData holds Gson's generic maps and lists, so the data is written back to JSON and
        // reparsed with the captured list type to get typed beans.
        ArrayList<LZIndustryPlanBean> beans = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(model.getData()), dataType);
        presenter.view.showIndustryPlans(beans);
    }

    @Override
    public void onError(String error, int errCode) {

    }
}
