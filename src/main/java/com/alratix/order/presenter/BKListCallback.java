/*
 * Receives the page from OrderManagePresenter.loadBkList and, while a view is attached, casts it
 * to OrderDetailView and calls showBkList with the data; errors are ignored.
 */
package com.alratix.order.presenter;

import com.alratix.common.model.BKListModel;
import com.alratix.data.RequestHelper;
import com.alratix.refund.view.OrderDetailView;

class BKListCallback implements RequestHelper.ResultCallback<BKListModel> {
    final OrderManagePresenter presenter;

    BKListCallback(OrderManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(BKListModel result) {
        if (presenter.view != null) {
            ((OrderDetailView) presenter.view).showBkList(result.getData());
        }
    }

    @Override
    public void onError(String message, int code) {

    }
}
