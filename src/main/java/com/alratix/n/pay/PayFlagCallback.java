/*
 * Dismisses the loading indicator and shows the given view when the server's default data has
 * payFlag equal to 1. Any other value, or a malformed response, leaves the view as it was.
 */
package com.alratix.n.pay;

import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PayFlagCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PayPresenter presenter;
    final View view;

    PayFlagCallback(PayPresenter presenter, View view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        try {
            if (presenter.view != null) {
                presenter.view.dismissLoading();
            }
            LinkedTreeMap data = (LinkedTreeMap) baseBeanModel.getData();
            // Gson keeps JSON numbers in a LinkedTreeMap as Double, so {"payFlag":1} reads as 1.0,
            // which equals 1. A missing key or a non-numeric value throws, and the catch below
            // drops the error.
            double payFlag = (double) data.get("payFlag");
            if (payFlag == 1 && view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } catch (Exception unused) {
        }

    }

    @Override
    public void onError(String errorMsg, int errorCode) {

    }
}
