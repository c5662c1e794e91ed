/*
 * Turns the result of updateAddressFull into view calls: a success reports onSaveSuccess, the same
 * call the add path uses, and an error shows its message when that message is not empty.
 */
package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

class UpdateAddressCallback implements RequestHelper.ResultCallback<BaseModel> {
    final AddressPresenter presenter;

    UpdateAddressCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onSaveSuccess();
    }

    @Override
    public void onError(String msg, int code) {
        // The numeric error code is not used.
        if (!TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
