/*
 * Receives the address reply for ProfilePresenter. It passes the reply to the view only when one
 * is attached, casting the view to UserInfoView to reach its address methods.
 */
package com.alratix.login.presenter;

import com.alratix.common.model.AddressModel;
import com.alratix.common.view.BaseView;
import com.alratix.data.RequestHelper;
import com.alratix.login.contract.UserInfoView;

/**
 * Supplies address data to the user-info view and clears its loading state.
 */
class ProfileAddressCallback implements RequestHelper.ResultCallback<AddressModel> {
    final ProfilePresenter presenter;

    ProfileAddressCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressModel result) {

        // The view is read once per reply; if the screen has detached, this path and the error
        // path both return without any calls.
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((UserInfoView)view).setAddress(result);
        presenter.view.dismissLoading();
    }

    @Override
    public void onError(String msg, int code) {
        // On failure, showAddressError (a toast) runs before the message is shown.
        BaseView view = presenter.view;
        if (view == null) {
            return;
        }
        ((UserInfoView)view).showAddressError();
        presenter.view.showMessage(msg);
    }
}
