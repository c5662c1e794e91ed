/*
 * Callbacks for a study plan list screen: plan data, website audit status with wid, and user-info
 * completeness checks.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.CheckInfoBean;
import com.alratix.bean.PlanRulerBean;
import com.alratix.common.view.BaseView;
import com.alratix.common.model.response.StudyPlanListModel;

public interface StudyPlanView extends BaseView {
    void studyPlanData(StudyPlanListModel model);

    void userXJWebSiteDetails(int auditStatus,int wid);

    /**
     * The same int type is passed to the success and error callbacks for each check.
     */
    void checkUserInfoIsAll(CheckInfoBean info,int type);

    void checkUserInfoIsAllErro(String message,int type);

    void selectCanStudyPlan(PlanRulerBean.DataBean bean);


}
