package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Reports a successful default change to the view. The result body is not inspected.
 */
class DeleteAddressCallback implements RequestHelper.ResultCallback<BaseModel> {
    final AddressPresenter presenter;

    DeleteAddressCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onSetDefaultSuccess();
    }

    @Override
    public void onError(String msg, int code) {
        // Errors with empty text stay silent.
        if (!TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
