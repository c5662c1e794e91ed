/*
 * Passes refreshed user info to the register view. A request error hides the loading indicator and
 * shows the error text. Both outcomes are skipped when the view is detached.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.UserInfoModel;
import com.alratix.data.RequestHelper;

class UserInfoRefreshCallback implements RequestHelper.ResultCallback<UserInfoModel> {
    private final RegisterPresenter presenter;

    UserInfoRefreshCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel result) {
        if (presenter.view != null) {
            presenter.view.setUserInfo(result);
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
