package com.alratix.studyplan.net;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class SubmitRecordCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;
    final int index;

    SubmitRecordCallback(StudyPlanPresenter s, int idx) {
        this.presenter = s;
        // Receives the upload type from submitRecord. It is passed together with the server
        // errcode to showProgressCount.
        this.index = idx;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showProgressCount(model.getMessage().getErrcode(), index);
    }

    @Override
    public void onError(String msg, int code) {
    }
}
