package com.alratix.studyplan.net;

import com.alratix.common.session.AccountPrefs;
import com.alratix.common.session.AppPrefs;
import com.alratix.common.model.IntDataModel;
import com.alratix.data.RequestHelper;

class FirstStudyCallback implements RequestHelper.ResultCallback<IntDataModel> {
    final StudyPlanPresenter presenter;

    FirstStudyCallback(StudyPlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(IntDataModel r) {
        if (r == null || presenter.view == null) {
            return;
        }
        if (r.getMessage().getErrcode() == 200) {
            // A data value of 1 sets the AccountPrefs flag to true. Any other value shows the
            // registration prompt. Codes other than 200 do nothing.
            if (r.data == 1) {
                AccountPrefs.setPreferenceFlag(AppPrefs.getIdCodeEncryption(), true);
            } else if (presenter.view != null) {
                presenter.view.showRegistrationPrompt();
            }
        }
    }

    @Override
    public void onError(String msg, int code) {
    }
}
