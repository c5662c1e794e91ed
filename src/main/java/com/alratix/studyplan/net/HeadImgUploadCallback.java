/*
 * Finishes a capture upload: deletes the local file and submits the returned picture URL through
 * CourseStudyPresenter.submitResult.
 */
package com.alratix.studyplan.net;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;

import java.io.File;

class HeadImgUploadCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final CourseStudyPresenter presenter;
    final File file;
    /**
     * planId, courseId and type are fixed when the upload starts and are reused unchanged for the
     * submit.
     */
    final int planId;
    final int courseId;
    final int type;

    HeadImgUploadCallback(CourseStudyPresenter presenter, File file, int planId, int courseId, int type) {
        this.presenter = presenter;
        this.file = file;
        this.planId = planId;
        this.courseId = courseId;
        this.type = type;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        // The local file is removed as soon as the upload succeeds, before the submit request is
        // sent.
        file.delete();
        // planId, courseId and type go into submitResult in that order.
        presenter.submitResult(planId,courseId,result.getData().getUrl(), type);
    }
    @Override
    public void onError(final String err, final int code) {

    }
}
