/*
 * Second step of a record upload. After the file upload succeeds, it deletes the local file and
 * submits the returned URL with the same plan, course and type. On error the file is kept and
 * nothing is submitted.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;

import java.io.File;

class UploadRecordCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final StudyPlanPresenter presenter;
    final File file;
    final int planId;
    final int courseId;
    final int uploadType;

    UploadRecordCallback(StudyPlanPresenter presenter, File file, int planId, int courseId, int uploadType) {
        this.presenter = presenter;
        this.file = file;
        this.planId = planId;
        this.courseId = courseId;
        this.uploadType = uploadType;
    }

    @Override
    public void onResult(UserHeadImgModel resp) {
        // The file is deleted before submitRecord is called, so a later submit failure cannot
        // reuse the local file.
        file.delete();
        presenter.submitRecord(planId, courseId, resp.getData().getUrl(), uploadType);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
