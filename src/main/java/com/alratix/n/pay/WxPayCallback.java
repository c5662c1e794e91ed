/*
 * Turns the server's order info into WxPayParams and launches the payment through
 * PayManagerUtil.wxPay with the presenter's activity. No status listener is passed, so the payment
 * outcome does not come back through this class; only request errors reach the view.
 */
package com.alratix.n.pay;

import com.pay.PayManagerUtil;
import com.pay.wechat.WxPayParams;
import com.alratix.common.model.WXOrderInfoDataModel;
import com.alratix.data.RequestHelper;

class WxPayCallback implements RequestHelper.ResultCallback<WXOrderInfoDataModel> {
    final PayPresenter presenter;

    WxPayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(WXOrderInfoDataModel model) {
        if (model != null) {
            // Copies the eight fields one by one. A null model skips the payment without a
            // message.
            WxPayParams payParams = new WxPayParams();
            payParams.setOrderNumber(model.getData().getOrderNumber());
            payParams.setAppId(model.getData().getAppid());
            payParams.setNonceStr(model.getData().getNoncestr());
            payParams.setPackageValue(model.getData().getPackagevalue());
            payParams.setPartnerId(model.getData().getPartnerid());
            payParams.setSign(model.getData().getSign());
            payParams.setPrepayId(model.getData().getPrepayid());
            payParams.setTimestamp(model.getData().getTimestamp());
            PayManagerUtil.getInstance().wxPay(presenter.activity, payParams);
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(msg);
        }
    }
}
