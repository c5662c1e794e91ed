package com.alratix.order.presenter;

import com.alratix.common.model.BaseModel;
import com.alratix.data.RequestHelper;

/**
 * Used by cancelOrder; success only tells the view the order is cancelled.
 */
class DeleteCallback implements RequestHelper.ResultCallback<BaseModel> {
    final OrderManagePresenter presenter;

    DeleteCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BaseModel result) {
        presenter.view.onOrderCancelled();
    }

    @Override
    public void onError(String message, int code) {
        presenter.view.showMessage(message);
    }
}
