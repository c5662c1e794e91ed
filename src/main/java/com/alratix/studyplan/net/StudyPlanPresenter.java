/*
 * Detail-screen presenter. Each public method starts one ApiManager request and gives it a new
 * callback that holds this presenter, and the callbacks check presenter.view for null before
 * touching it. Some flows chain requests: uploadRecord's callback calls submitRecord with the
 * uploaded URL, and submitRecord's callback reports through onCaptureSubmitted. A successful
 * loadPlanDetail may also call loadPlanList.
 */
package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanDetailView;

import java.io.File;

public class StudyPlanPresenter extends BasePresenter<PlanDetailView> {
    /**
     * Shared ApiManager instance that all requests in this presenter go through.
     */
    private ApiManager dataManager = ApiManager.getInstance();

    public StudyPlanPresenter(PlanDetailView v) {
        super(v);
    }

    public void applyCertificate(int userPlanId, String status, String reason) {
        // status is not part of the request. CommentSaveCallback shows it once the request
        // succeeds.
        this.dataManager.submitApplyReason(String.valueOf(userPlanId), reason, new CommentSaveCallback(this, status));
    }

    public void loadClassHours(int planId, int userPlanId) {
        this.dataManager.getUserPlanInfo(planId, userPlanId, new ClassHourCallback(this));
    }

    /**
     * userPlanId comes first here, while loadClassHours takes planId first. Each order matches the
     * ApiManager call it wraps.
     */
    public void loadPlanDetail(int userPlanId, int planId) {
        this.dataManager.getStudyPlanDetail(userPlanId, planId, new PlanDetailCallback(this));
    }

    public void checkNeedComment(int planId) {
        this.dataManager.needComment(planId, new PlanEnabledCallback(this));
    }

    public void loadPlanMessages(int messageId) {
        this.dataManager.getPlanMessage(messageId, new PlanMessageCallback(this));
    }

    public void loadPlanRules(int planId) {
        this.dataManager.getPlanRuler(planId, new PlanRulerCallback(this));
    }

    /**
     * userClassIds is sent as one string, and SimpleCallback reports the result to
     * showRemoveResult.
     */
    public void removeClasses(int userPlanId, String userClassIds) {
        this.dataManager.saveUserClassIds(userPlanId, userClassIds, new SimpleCallback(this));
    }

    public void checkPurchaseStatus(int classId) {
        this.dataManager.getCbBean(classId, new PurchaseStatusCallback(this));
    }

    public void loadNotice(int planId) {
        this.dataManager.getThisUserActiveType(planId, new NoticeCallback(this));
    }

    public void loadCapturePic(int classId, int planId) {
        this.dataManager.capturePicturesInfo(classId, planId, new CapturePicCallback(this));
    }

    public void loadPlanList() {
        this.dataManager.getLzDesignIndustryWithPlan(new PlanListCallback(this));
    }

    public void checkFirstStudy() {
        this.dataManager.checkUserXzExist(new FirstStudyCallback(this));
    }

    public void uploadRecord(int planId, int courseId, File file, int type) {
        // type 0 is sent as "VIDEO_CAPTURE", and any other value, for example 1, as
        // "TAKE_EXAMINATION".
        String category = type == 0 ? "VIDEO_CAPTURE" : "TAKE_EXAMINATION";
        this.dataManager.uploadFileWithType(category, file, new UploadRecordCallback(this, file, planId, courseId, type));
    }

    public void submitRecord(int planId, int courseId, String url, int type) {
        // type also becomes the callback's uploadType, which is reported back through
        // onCaptureSubmitted.
        this.dataManager.submitPicture(planId, courseId, url, type, new SubmitRecordCallback(this, type));
    }

    /**
     * The result reaches openCertificate only when the server returns errcode 200.
     */
    public void checkQualification(int userPlanId) {
        this.dataManager.selectUserPlanIsQualified(userPlanId, new QualificationCallback(this));
    }
}
