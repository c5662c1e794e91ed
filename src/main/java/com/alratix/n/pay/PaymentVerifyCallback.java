/*
 * Reports the outcome of an order lookup: any successful response, whatever it contains, calls
 * onPaymentVerified on the view. An error dismisses loading and shows the server's message.
 */
package com.alratix.n.pay;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PaymentVerifyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PayPresenter presenter;

    PaymentVerifyCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        if(presenter.view != null) {
            presenter.view.onPaymentVerified();
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.dismissLoading();
            presenter.view.showMessage(errorMsg);
        }
    }
}
