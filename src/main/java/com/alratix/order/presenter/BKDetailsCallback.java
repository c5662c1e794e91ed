/*
 * Passes the details loaded by OrderPresenter.loadBkDetails to the view's showBkDetails and toasts
 * the message on failure; success expects presenter.view to be set.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class BKDetailsCallback implements RequestHelper.ResultCallback<BKDetailsModel> {
    final OrderPresenter presenter;

    BKDetailsCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BKDetailsModel result) {
        this.presenter.view.showBkDetails(result.getData());
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
