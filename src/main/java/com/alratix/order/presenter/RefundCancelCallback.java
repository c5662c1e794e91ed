/*
 * Reports the outcome of cancelling a refund application to the presenter's view. Success calls
 * onRefundSuccess and shows a cancellation message, and failure passes the message and code to
 * showError. Nothing is shown once the view is null.
 */
package com.alratix.order.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class RefundCancelCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final UnitPresenter presenter;

    RefundCancelCallback(UnitPresenter unitPresenter) {
        this.presenter = unitPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.onRefundSuccess();
        presenter.view.showMessage("取消退款申请成功");
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showError(message, errorCode);
        }
    }
}
