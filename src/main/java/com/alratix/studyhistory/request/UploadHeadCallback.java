/*
 * Continues the capture upload started by uploadPic. It holds the file, the cid and pid values and
 * the capture type, so that once the upload returns a URL the presenter can submit the record.
 */
package com.alratix.studyhistory.request;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;

import java.io.File;

class UploadHeadCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final HistoryCoursePresenter presenter;
    final File tempFile;
    final int cid;
    final int pid;
    final int type;

    UploadHeadCallback(HistoryCoursePresenter presenter, File tempFile, int cid, int pid, int type) {
        this.presenter = presenter;
        this.tempFile = tempFile;
        this.cid = cid;
        this.pid = pid;
        this.type = type;
    }

    @Override
    public void onResult(UserHeadImgModel photo) {
        // The local file is deleted only on success; an error leaves it in place.
        this.tempFile.delete();
        this.presenter.submitRecordWithType(this.cid, this.pid, photo.getData().getUrl(), this.type);
    }

    @Override
    public void onError(String message, int code) {
    }
}
