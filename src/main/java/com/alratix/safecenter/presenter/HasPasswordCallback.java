/*
 * Handles the reply to the has-password check: when the view is attached and the reply carries
 * errcode 200, the "hasPwd" flag is read from the map-shaped data and passed to showHasPassword.
 * Other codes, null results and failed requests are dropped without telling the view.
 */
package com.alratix.safecenter.presenter;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class HasPasswordCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final SafeCenterPresenter presenter;

    HasPasswordCallback(SafeCenterPresenter safeCenterPresenter) {
        this.presenter = safeCenterPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (this.presenter.view != null && result != null && result.getMessage().getErrcode() == 200) {
            boolean hasPassword = (Boolean)((LinkedTreeMap) result.getData()).get("hasPwd");
            this.presenter.view.showHasPassword(hasPassword);
        }
    }

    @Override
    public void onError(String errorMessage, int statusCode) {
    }
}
