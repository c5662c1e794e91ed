package com.alratix.studyplan.net;

import com.alratix.common.model.UserHeadImgModel;
import com.alratix.data.RequestHelper;

import java.io.File;

class UploadRecordCallback implements RequestHelper.ResultCallback<UserHeadImgModel> {
    final StudyPlanPresenter presenter;
    final File file;
    final int itemId;
    final int planId;
    final int uploadType;

    UploadRecordCallback(StudyPlanPresenter s, File f, int id1, int id2, int type) {
        this.presenter = s;
        this.file = f;
        this.itemId = id1;
        this.planId = id2;
        this.uploadType = type;
    }

    @Override
    public void onResult(UserHeadImgModel resp) {
        // The local file is deleted only after a successful upload, and then the returned URL is
        // submitted as a record. On error the file is kept.
        file.delete();
        presenter.submitRecord(itemId, planId, resp.getData().getUrl(), uploadType);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
