/*
 * Starts the course-detail screen's requests, each paired with a callback that writes results back
 * to the attached CourseDetailView. The capture flow takes two steps: uploadPic sends the image
 * file, and on success UploadHeadCallback deletes the file and calls submitRecordWithType with the
 * returned URL. The reply to that submission reaches the view through StatusCallback.
 */
package com.alratix.studyhistory.request;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.studyhistory.view.CourseDetailView;

import java.io.File;
import java.util.List;

public class HistoryCoursePresenter extends BasePresenter<CourseDetailView> {
    /**
     * Each presenter builds its own ApiManager, unlike HistoryListPresenter, which uses the shared
     * instance.
     */
    private ApiManager apiManager = new ApiManager();

    public HistoryCoursePresenter(CourseDetailView view) {
        super(view);
    }

    public void loadSupervisionRule(int planId, int courseId, String courseName) {
        this.apiManager.getTrainSupervision(planId, courseId, courseName, new SupervisionRulerCallback(this));
    }

    public void loadCourseDetail(int id) {
        this.apiManager.watchHistoryInfoList(id, new CourseDetailCallback(this));
    }

    public void loadCourseDetails(List<Integer> ids, boolean append) {
        this.apiManager.getPlanCourseState(ids, new CourseDetailWithFlagCallback(this, append));
    }

    public void loadCapturePic(int cid, int pid) {
        this.apiManager.capturePicturesInfo(cid, pid, new CapturePicCallback(this));
    }

    public void uploadPic(int cid, int pid, File file, int captureType) {
        // A captureType of 0 uploads as VIDEO_CAPTURE, and any other value, such as 1, uploads as
        // TAKE_EXAMINATION.
        String type = captureType == 0 ? "VIDEO_CAPTURE" : "TAKE_EXAMINATION";
        this.apiManager.uploadFileWithType(type, file, new UploadHeadCallback(this, file, cid, pid, captureType));
    }

    public void submitRecordWithType(int cid, int pid, String url, int type) {
        // ApiManager.submitPicture takes the plan id first.
        this.apiManager.submitPicture(pid, cid, url, type, new StatusCallback(this, type));
    }

    public void loadQuestions(int coursewareId, int courseId, int planId) {
        this.apiManager.selectPointTimeQuestionByCuid(coursewareId, courseId, planId, new CourseQuestionCallback(this));
    }
}
