/*
 * Passes the address-list response to the presenter's view and shows error text; both paths first
 * check that the view is still set, so a response that arrives after it is cleared does nothing.
 */
package com.alratix.address.presenter;

import android.text.TextUtils;

import com.alratix.common.model.AddressItemModel;
import com.alratix.data.RequestHelper;

class AddressListCallback implements RequestHelper.ResultCallback<AddressItemModel> {
    final AddressPresenter presenter;

    AddressListCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(AddressItemModel result) {
        // A null result is skipped rather than handed to showAddressList.
        if (result != null && presenter.view != null) {
            presenter.view.showAddressList(result);
        }
    }

    @Override
    public void onError(String msg, int code) {
        if (presenter.view != null && !TextUtils.isEmpty(msg)) {
            presenter.view.showMessage(msg);
        }
    }
}
