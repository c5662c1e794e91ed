/*
 * Presenter for an OrderListView with a single request: loadCanMendInvoice calls
 * ApiManager.getCanMendInvoice, and InvoiceCallback hands the result to showOrders.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.OrderListView;

public class InvoicePresenter extends BasePresenter<OrderListView> {
    private final ApiManager dataManager;

    public InvoicePresenter(OrderListView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void loadCanMendInvoice() {
        dataManager.getCanMendInvoice(new InvoiceCallback(this));
    }
}
