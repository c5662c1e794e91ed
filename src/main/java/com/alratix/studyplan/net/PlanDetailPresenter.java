/*
 * Issues the plan-detail screen's requests through ApiManager, pairing each with a new callback
 * object that writes the result back to this presenter's PlanCheckView. Most calls stand alone,
 * but a plan-detail load can itself start an industry-plan request for some domains.
 */
package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanCheckView;

public class PlanDetailPresenter extends BasePresenter<PlanCheckView> {
    private ApiManager dataManager = ApiManager.getInstance();

    public PlanDetailPresenter(PlanCheckView view) {
        super(view);
    }

    public void activatePlan(int userPlanId) {
        // Success calls onPlanActivated in the view; failure shows the message and then calls
        // onRequestFailed.
        dataManager.activeTheLearn(userPlanId, new PlanFinishCallback(this));
    }
    public void removeClasses(int userPlanId, String userClassIds) {
        dataManager.saveUserClassIds(userPlanId, userClassIds, new PlanRefreshCallback(this));
    }

    public void updatePlanCourse(int userPlanId, String classIds, String isBuyFlags, int isFirst) {
        // Uses the same addUserPlanClass request as PlanClassPresenter.addPlanClass, but here
        // success makes the view continue activation instead of showing a message.
        dataManager.addUserPlanClass(userPlanId, classIds, isBuyFlags, isFirst, new PlanActionCallback(this));
    }

    public void checkCourse(int userPlanId) {
        dataManager.getCheckCourse(userPlanId, new CheckCourseCallback(this));
    }


    public void loadPlanDetail(int userPlanId, int planId) {
        // Success can trigger loadIndustryPlans through PlanDetailCallback2, so industry plans may
        // arrive after the detail without a separate call.
        dataManager.getStudyPlanDetail(userPlanId, planId, new PlanDetailCallback2(this));
    }

    public void checkStatus(int userPlanId) {
        dataManager.checkGxPlanCanActive(userPlanId, new CourseStatusCallback(this));
    }

    public void queryPayType(int userPlanId, int type) {
        dataManager.getTypeItems(userPlanId, type, new PayTypeCallback(this));
    }

    public void checkWasBuy(int classId) {
        dataManager.getCbBean(classId, new WasBuyCallback(this));
    }

    public void loadTrainPlanDetail(int userPlanId, int planId) {
        dataManager.getUserPlanTrain(userPlanId, planId, new TrainPlanDetailCallback(this));
    }

    public void loadIndustryPlans() {
        dataManager.getLzDesignIndustryWithPlan(new IndustryPlanCallback(this));
    }

    public void updateStatus(int userPlanId, int isSaveLookInfo) {
        // Through ReloadCallback, success shows the check view's empty state and failure shows the
        // error text as a tip.
        dataManager.submitSaveLook(userPlanId, isSaveLookInfo, new ReloadCallback(this));
    }
}
