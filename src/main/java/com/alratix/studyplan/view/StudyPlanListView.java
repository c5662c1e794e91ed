/*
 * Delivers a study plan list, plan rules, and an audit status paired with a domain id.
 */
package com.alratix.studyplan.view;

import com.alratix.bean.PlanRulerBean;
import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.common.view.BaseView;

public interface StudyPlanListView extends BaseView {
    void showAuditStatus(int status, int domainId);

    void showPlanList(StudyPlanListModel data);

    void showPlanRule(PlanRulerBean.DataBean rulerBean);
}
