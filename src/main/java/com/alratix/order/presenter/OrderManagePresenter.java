package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.OrderDetailView;

/**
 * Method names differ from the endpoints they call: for example, createRefund loads the order list
 * and cancelRefund calls getOrderBean.
 */
public class OrderManagePresenter extends BasePresenter<OrderDetailView> {
    private final ApiManager dataManager;

    public OrderManagePresenter(OrderDetailView orderManageView) {
        super(orderManageView);
        dataManager = ApiManager.getInstance();
    }

    public void createRefund(int courseId, int orderId, String courseName, int expId) {
        dataManager.getOrderList(courseId, orderId, courseName, expId, new OrderCallback(this));
    }

    public void confirmOrder(int orderId) {
        dataManager.getOrderBaseModel(orderId, new DeleteCallback(this));
    }

    public void loadRefundState(int type) {
        dataManager.getOrderResult(type, new IntResultCallback(this));
    }

    public void changeUnit(int id) {
        dataManager.getOrderUnitChange(id, new OrderUnitChangeCallback(this));
    }

    public void loadBkList(int id, String title) {
        dataManager.getBkList(id, title, new BKListCallback(this));
    }


    public void loadOrderResult(String type) {
        dataManager.getOrderByNum(type, new ResultIntCallback(this));
    }

    public void cancelRefund(int orderId) {
        dataManager.getOrderBean(orderId, new CancelCallback(this));
    }

}
