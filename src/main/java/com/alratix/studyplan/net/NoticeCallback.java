package com.alratix.studyplan.net;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class NoticeCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final StudyPlanPresenter presenter;

    NoticeCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel model) {
        if (presenter.view == null || model == null || model.getData() == null) {
            return;
        }
        try {
            // The message field is passed to showNotice. A body that is not a map, or a value that is
            // not a String, is caught and nothing is shown.
            String text = (String) ((LinkedTreeMap) model.getData()).get("message");
            presenter.view.showNotice(text);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (this.presenter.view == null) {
            return;
        }
        this.presenter.view.showMessage(msg);
    }
}
