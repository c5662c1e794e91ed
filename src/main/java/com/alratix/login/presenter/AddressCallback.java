/*
 * Handles the address request for the register presenter. A result is passed to the view's
 * setAddress, and then the loading indicator is dismissed. Both outcomes do nothing when the
 * presenter's view is already detached (null).
 */
package com.alratix.login.presenter;

import com.alratix.common.model.AddressModel;
import com.alratix.data.RequestHelper;

class AddressCallback implements RequestHelper.ResultCallback<AddressModel> {
    private final RegisterPresenter presenter;

    AddressCallback(RegisterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressModel result) {
        if (presenter.view != null) {
            presenter.view.setAddress(result);
            presenter.view.dismissLoading();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        // A failure calls hideAddressLoading rather than dismissLoading, then shows the error text.
        if (presenter.view != null) {
            presenter.view.hideAddressLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
