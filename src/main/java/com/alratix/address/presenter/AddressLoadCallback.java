/*
 * Delivers one loaded address to the presenter's view through showAddress, skipping a null result
 * or a cleared view, and shows any non-empty error message.
 */
package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.common.model.AddressModel;
import com.alratix.data.RequestHelper;

class AddressLoadCallback implements RequestHelper.ResultCallback<AddressModel> {
    final AddressPresenter presenter;

    AddressLoadCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressModel result) {
        if (presenter.view != null && result != null) {
            presenter.view.showAddress(result);
        }
    }

    @Override
    public void onError(String msg, int code) {
        // The error code is not used; only a non-empty message reaches the view.
        if (!TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
