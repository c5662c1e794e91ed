/*
 * Presenter for an OrderDetailView that sends order-screen requests through the ApiManager
 * singleton. Each public method makes one call and passes a new callback that holds this
 * presenter, and the callback reads presenter.view when the reply arrives. So a reply lands on
 * whatever view is attached at that moment, and each callback decides for itself whether to skip a
 * detached view.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.OrderDetailView;

/**
 * Method names differ from the endpoints they call: for example, loadOrderResult calls isCouponValid.
 */
public class OrderManagePresenter extends BasePresenter<OrderDetailView> {
    private final ApiManager dataManager;

    public OrderManagePresenter(OrderDetailView orderManageView) {
        super(orderManageView);
        dataManager = ApiManager.getInstance();
    }

    public void loadOrders(int invoiceType, int pageNum, String search, int payStatus) {
        // invoiceType, pageNum, search and payStatus are passed through unchanged; OrderCallback
        // shows the page only when its data is non-null.
        dataManager.getOrderList(invoiceType, pageNum, search, payStatus, new OrderCallback(this));
    }

    public void cancelOrder(int orderId) {
        dataManager.orderCancel(orderId, new DeleteCallback(this));
    }

    public void loadRefundState(int orderInfoId) {
        dataManager.getOrderResult(orderInfoId, new IntResultCallback(this));
    }

    public void changeUnit(int id) {
        dataManager.getOrderUnitChange(id, new OrderUnitChangeCallback(this));
    }

    public void loadBkList(int pageNum, String search) {
        dataManager.getBkList(pageNum, search, new BKListCallback(this));
    }


    public void loadOrderResult(String orderNumber) {
        dataManager.isCouponValid(orderNumber, new ResultIntCallback(this));
    }

    public void cancelUnitPayOrder(int orderId) {
        // In CancelCallback, failure code 2560 gets a fixed toast in place of the server message.
        dataManager.cancelSelfClassOrderForUnitPay(orderId, new CancelCallback(this));
    }

}
