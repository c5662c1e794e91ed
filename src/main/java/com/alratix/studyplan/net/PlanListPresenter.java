/*
 * Loads the study-plan list page by page, checks the audit status and fetches plan rules, writing
 * each result to a StudyPlanListView through its own callback. pageIndex is shared with the list
 * callbacks, which advance it.
 */
package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.StudyPlanListView;

public class PlanListPresenter extends BasePresenter<StudyPlanListView> {
    int pageIndex;
    private ApiManager dataManager = ApiManager.getInstance();

    public PlanListPresenter(StudyPlanListView view) {
        super(view);
    }


    /**
     * 检测审核状态
     */
    public void checkAuditStatus() {
        dataManager.getXinjiangWebsiteDetails(new AuditStatusCallback(this));
    }

    /**
     * 加载个人学习计划
     *
     * @param more    是否更多
     * @param keyword 关键字
     */
    public void loadPlanList(boolean more, String keyword) {
        if (more) {
            // Load-more does nothing until a first page has been shown: pageIndex is 0 before any
            // load and 1 while the first page is pending.
            if (pageIndex < 2) {
                return;
            }
            dataManager.getStudyPlanList(pageIndex, keyword, new PlanListPageCallback(this));

        } else {
            // A fresh or keyword load restarts at page 1; PlanListCallback2 raises it to 2 once
            // the page is shown.
            pageIndex = 1;
            dataManager.getStudyPlanList(pageIndex, keyword, new PlanListCallback2(this));
        }
    }

    /**
     * 加载学习计划信息
     */
    public void loadPlanRuler(int planId) {
        dataManager.getPlanRuler(planId, new PlanRulerCallback2(this));
    }


}
