/*
 * Reply for RefundPresenter.cancelRefunds: success calls finishLoading on an attached
 * RefundListView, and failure shows the server message only while a view is attached; with no
 * view, both are dropped.
 */
package com.alratix.order.presenter;

import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.RefundListView;

class StatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final RefundPresenter presenter;

    StatusCallback(RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (presenter.view != null) {
            ((RefundListView) presenter.view).finishLoading();
        }
    }

    @Override
    public void onError(String message, int code) {
        if (presenter.view != null) {
            ToastUtils.showShort(message);
        }
    }
}
