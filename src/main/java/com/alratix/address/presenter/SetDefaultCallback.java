package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.address.view.AddressView;
import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Keeps the address id so the view can mark which row became the default once the request
 * succeeds.
 */
class SetDefaultCallback implements RequestHelper.ResultCallback<BaseModel> {
    final AddressPresenter presenter;
    final int addressId;

    SetDefaultCallback(AddressPresenter presenter, int addressId) {
        this.presenter = presenter;
        this.addressId = addressId;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            ((AddressView) presenter.view).onSetDefaultSuccess(addressId);
        }
    }


    @Override
    public void onError(String msg, int code) {
        // Errors with empty text are not shown.
        if (!TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
