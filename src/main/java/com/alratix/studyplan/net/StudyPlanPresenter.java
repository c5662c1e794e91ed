package com.alratix.studyplan.net;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyplan.view.PlanDetailView;

import java.io.File;

/**
 * Each request gets a new callback holding this presenter. The callbacks read view when the result
 * arrives, not when the request is made.
 */
public class StudyPlanPresenter extends BasePresenter<PlanDetailView> {
    private ApiManager dataManager = ApiManager.getInstance();

    public StudyPlanPresenter(PlanDetailView v) {
        super(v);
    }

    public void updatePlanName(int classId, String planName, String reason) {
        // planName is not part of the request. CommentSaveCallback shows it once the request
        // succeeds.
        this.dataManager.submitApplyReason(String.valueOf(classId), reason, new CommentSaveCallback(this, planName));
    }

    public void loadClassHours(int value, int degree) {
        this.dataManager.getUpPidBean(value, degree, new ClassHourCallback(this));
    }

    public void loadPlanDetail(int degreeId, int planId) {
        this.dataManager.getStudyPlanDetail(degreeId, planId, new PlanDetailCallback(this));
    }

    public void checkPlanEnabled(int planId) {
        this.dataManager.getBeanBc(planId, new PlanEnabledCallback(this));
    }

    public void loadPlanMessages(int degreeId) {
        this.dataManager.getPlanMessage(degreeId, new PlanMessageCallback(this));
    }

    public void loadPlanRules(int planId) {
        this.dataManager.getPlanRuler(planId, new PlanRulerCallback(this));
    }

    public void saveComment(int degreeId, String comment) {
        this.dataManager.saveUserClassIds(degreeId, comment, new SimpleCallback(this));
    }

    public void checkPurchaseStatus(int degreeId) {
        this.dataManager.getCbBean(degreeId, new PurchaseStatusCallback(this));
    }

    public void loadNotice(int degreeId) {
        this.dataManager.getPidBean(degreeId, new NoticeCallback(this));
    }

    public void loadCapturePic(int classId, int degreeId) {
        this.dataManager.getCidPidBean(classId, degreeId, new CapturePicCallback(this));
    }

    public void loadPlanList() {
        this.dataManager.getGBean(new PlanListCallback(this));
    }

    public void checkFirstStudy() {
        this.dataManager.getIntData2(new FirstStudyCallback(this));
    }

    public void uploadRecord(int classId, int degreeId, File file, int type) {
        // Type 0 uploads as VIDEO_CAPTURE and any other value as TAKE_EXAMINATION. The same type
        // is later passed to submitRecord.
        String category = type == 0 ? "VIDEO_CAPTURE" : "TAKE_EXAMINATION";
        this.dataManager.uploadFileWithType(category, file, new UploadRecordCallback(this, file, classId, degreeId, type));
    }

    public void submitRecord(int classId, int planId, String url, int type) {
        // type also becomes the callback's index, which is reported back through
        // showProgressCount.
        this.dataManager.submitPicture(classId, planId, url, type, new SubmitRecordCallback(this, type));
    }

    public void checkQualification(int degreeId) {
        this.dataManager.getUpidData(degreeId, new QualificationCallback(this));
    }
}
