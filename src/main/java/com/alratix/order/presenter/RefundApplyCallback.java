/*
 * Reports the outcome of a refund application to the presenter's view. Success calls
 * onRefundSuccess and shows a confirmation message, and failure passes the message and code to
 * showError. Both branches do nothing once the view is null.
 */
package com.alratix.order.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class RefundApplyCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final UnitPresenter presenter;

    RefundApplyCallback(UnitPresenter unitPresenter) {
        this.presenter = unitPresenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            presenter.view.onRefundSuccess();
            presenter.view.showMessage("退款申请成功");
        }
    }

    @Override
    public void onError(String message, int errorCode) {
        if (presenter.view != null) {
            presenter.view.showError(message, errorCode);
        }
    }
}
