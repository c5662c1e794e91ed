/*
 * Receives the profile reply for ProfilePresenter. It reads the presenter's view when the reply
 * arrives and casts it to UserInfoView for the profile calls.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.UserInfoModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.UserInfoView;

/**
 * Delivers the user profile to the view. On error it hides loading and shows the server message.
 */
class ProfileUserInfoCallback implements RequestHelper.ResultCallback<UserInfoModel> {
    final ProfilePresenter presenter;

    ProfileUserInfoCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(UserInfoModel result) {
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((UserInfoView)view).setUserInfo(result);
    }

    @Override
    public void onError(String msg, int code) {
        // Returns early when the screen has detached, so neither hideLoading nor the message runs.
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((UserInfoView)view).hideLoading();
        presenter.view.showMessage(msg);
    }
}
