/*
 * Reads the string under "tn" from the submitted order's response and starts the payment through
 * UnionPayHelper with the presenter's activity. A server error dismisses loading and shows its
 * message.
 */
package com.alratix.n.pay;

import com.google.gson.internal.LinkedTreeMap;
import com.pay.unionpay.UnionPayHelper;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class UnionPayCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final PayPresenter presenter;

    UnionPayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel baseBeanModel) {
        try {
            LinkedTreeMap data = (LinkedTreeMap) baseBeanModel.getData();
            String tn = (String) data.get("tn");
            UnionPayHelper.startPay(presenter.activity, tn);
        } catch (Exception e) {
            e.printStackTrace();

            if (presenter.view != null) {
                presenter.view.dismissLoading();
                presenter.view.showMessage("支付失败，请尝试其他支付方式");
            }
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
