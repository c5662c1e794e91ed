/*
 * Receives the server's payment data for an order, passes its order info to PayManagerUtil.aliPay
 * with the presenter's activity, and reports the final status in two ways. The status goes out as
 * a PayEvent posted on the default EventBus, and as a message on the presenter's view when one is
 * attached.
 */
package com.alratix.n.pay;

import com.pay.PayManagerUtil;
import com.pay.PayStatus;
import com.alratix.common.model.PayDataModel;
import com.alratix.data.RequestHelper;
import com.alratix.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

class AliPayCallback implements RequestHelper.ResultCallback<PayDataModel> {
    final PayPresenter presenter;

    AliPayCallback(PayPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(PayDataModel model) {
        if (model != null) {
            // A null model ends here with no message. The listener runs once the payment call
            // reports back, and any status other than SUCCESS is posted with paySuccess false.
            PayManagerUtil.getInstance().aliPay(presenter.activity, model.getData().getOrderInfo(), payStatus -> {
                PayEvent payEvent = new PayEvent("Ali");
                boolean success = payStatus == PayStatus.SUCCESS;
                payEvent.setPaySuccess(success);
                payEvent.setMessage(payStatus.getMessage());
                EventBus.getDefault().post(payEvent);
                if (presenter.view != null) {
                    presenter.view.showMessage(payStatus.getMessage());
                }

            });
        }
    }

    @Override
    public void onError(String errorMsg, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showMessage(errorMsg);
        }
    }
}
