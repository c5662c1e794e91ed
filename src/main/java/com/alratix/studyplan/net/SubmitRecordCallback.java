package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class SubmitRecordCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;
    final int uploadType;

    SubmitRecordCallback(StudyPlanPresenter presenter, int uploadType) {
        this.presenter = presenter;
        // Receives the upload type from submitRecord. It is passed together with the server
        // errcode to onCaptureSubmitted.
        this.uploadType = uploadType;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onCaptureSubmitted(model.getMessage().getErrcode(), uploadType);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
