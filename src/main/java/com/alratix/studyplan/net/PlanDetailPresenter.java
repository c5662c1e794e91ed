package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanCheckView;

public class PlanDetailPresenter extends BasePresenter<PlanCheckView> {
    /**
     * Shared ApiManager instance; each request gets a new callback bound to this presenter.
     */
    private ApiManager dataManager = ApiManager.getInstance();

    public PlanDetailPresenter(PlanCheckView view) {
        super(view);
    }

    public void deletePlan(int id) {
        dataManager.activeTheLearn(id, new PlanFinishCallback(this));
    }
    public void renamePlan(int id, String name) {
        dataManager.saveUserClassIds(id, name, new PlanRefreshCallback(this));
    }

    public void updatePlanCourse(int planId, String extra2, String extra3, int count) {
        dataManager.updateUserClassStr(planId, extra2, extra3, count, new PlanActionCallback(this));
    }

    public void checkCourse(int planId) {
        dataManager.getCheckCourse(planId, new CheckCourseCallback(this));
    }


    /**
     * On success the callback also calls loadIndustryPlans, for domain 634 or for domain 186 when
     * ServerConfig.release is true.
     */
    public void loadPlanDetail(int mold, int planId) {
        dataManager.getStudyPlanDetail(mold, planId, new PlanDetailCallback2(this));
    }

    public void checkStatus(int planId) {
        dataManager.getUpidBean(planId, new CourseStatusCallback(this));
    }

    /**
     * PayTypeCallback shows the check code only when errcode is 200, and the server errinfo
     * otherwise.
     */
    public void queryPayType(int planId, int type) {
        dataManager.getTypeItems(planId, type, new PayTypeCallback(this));
    }

    public void checkWasBuy(int planId) {
        dataManager.getCbBean(planId, new WasBuyCallback(this));
    }

    /**
     * If this request fails, showPlanDetal is still called, with null, after the message.
     */
    public void loadTrainPlanDetail(int mold, int planId) {
        dataManager.getUserPlanTrain(mold, planId, new TrainPlanDetailCallback(this));
    }

    public void loadIndustryPlans() {
        dataManager.getGBean(new IndustryPlanCallback(this));
    }

    public void updateStatus(int stauts, int planId) {
        dataManager.submitSaveLook(stauts, planId, new ReloadCallback(this));
    }
}
