/*
 * Receives the XueLiModel fetched for one RegisterEditActivity.ConfigCode and hands it to the
 * registration view. Both outcomes return early when the presenter's view is null. On success the
 * view gets the code and the result together. On error it gets the code alone, and then the error
 * message is shown.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.XueLiModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.activity.RegisterEditActivity;
import com.alratix.login.contract.RegisterView;

class ConfigCodeCallback implements RequestHelper.ResultCallback<XueLiModel> {
    final RegisterPresenter presenter;
    final RegisterEditActivity.ConfigCode configCode;

    ConfigCodeCallback(RegisterPresenter presenter, RegisterEditActivity.ConfigCode code) {
        this.presenter = presenter;
        this.configCode = code;
    }

    @Override
    public void onResult(XueLiModel result) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((RegisterView) view).setConfigCodeWithEducation(configCode, result);
    }

    @Override
    public void onError(String msg, int code) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((RegisterView) view).setConfigCode(configCode);
        presenter.view.showMessage(msg);
    }
}
