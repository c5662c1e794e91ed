/*
 * Reply for OrderManagePresenter.loadRefundState: the int result inside the data goes to
 * showStatusCount, success expects the view to be attached, and errors are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.ResultIntDataModel;
import com.alratix.data.RequestHelper;

class IntResultCallback implements RequestHelper.ResultCallback<ResultIntDataModel> {
    final OrderManagePresenter presenter;

    IntResultCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ResultIntDataModel result) {
        presenter.view.showStatusCount(result.getData().getResult());
    }

    @Override
    public void onError(String message, int code) {

    }
}
