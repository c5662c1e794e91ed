/*
 * Handles the response of AddressPresenter.deleteAddress: on success it tells the view through
 * onDeleteSuccess which row position went away, and on failure it shows any non-empty message.
 */
package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Keeps the row position so the view can drop that row once the delete
 * succeeds.
 */
class SetDefaultCallback implements RequestHelper.ResultCallback<BaseModel> {
    final AddressPresenter presenter;
    /**
     * Adapter row position captured when the request was made; it is not sent to the server, only
     * handed back to the view.
     */
    final int position;

    SetDefaultCallback(AddressPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onResult(BaseModel result) {
        if (presenter.view != null) {
            presenter.view.onDeleteSuccess(position);
        }
    }


    @Override
    public void onError(String msg, int code) {
        if (!TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
