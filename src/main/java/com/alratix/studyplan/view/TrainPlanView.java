/*
 * Delivers a whole plan model, one indexed entry, a status code with domain id, and coded tips.
 */
package com.alratix.studyplan.view;

import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.view.BaseView;

public interface TrainPlanView extends BaseView{

    void showPlans(TrainPlanModel entity);

    void showPlanItem(int index, TrainPlanModel.DataBean.ListBean listBean);

    void updatePlanStatus(int code, int domainId);

    void showPlanTip(String msg, int code);
}
