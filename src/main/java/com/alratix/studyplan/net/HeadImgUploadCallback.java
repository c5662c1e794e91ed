package com.alratix.studyplan.net;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;

import java.io.File;

/**
 * Handles the upload result for uploadCapture. On success it deletes the local file and submits
 * the returned URL. On error nothing happens and the file is kept.
 */
class HeadImgUploadCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final CourseStudyPresenter presenter;
    final File file;
    final int index;
    final int id;
    final int kind;

    HeadImgUploadCallback(CourseStudyPresenter presenter, File file, int index, int id, int kind) {
        this.presenter = presenter;
        this.file = file;
        this.index = index;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void onResult(UserHeadImgModel result) {
        // The file is removed before the submit, so after this point only the server URL refers to
        // the capture.
        file.delete();
        // index, id and kind go into submitResult's cid, state and kind slots, in that order.
        presenter.submitResult(index,id,result.getData().getUrl(), kind);
    }
    @Override
    public void onError(final String err, final int code) {

    }
}
