/*
 * Presenter for the refund screen with four ApiManager requests, each tied to an order ID: submit
 * a refund, query refund details for chosen order-info IDs and an alipayAccount, cancel a refund,
 * and load the courses that can be refunded. Each request creates a callback that holds this
 * presenter and reads presenter.view when the reply arrives.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.RefundView;

import java.util.ArrayList;
import java.util.List;

public class UnitPresenter extends BasePresenter<RefundView> {
    private final ApiManager dataManager;

    public UnitPresenter(RefundView refundView) {
        super(refundView);
        dataManager = ApiManager.getInstance();
    }

    /**
     * orderInfoIds is a raw List, handed on to applyRefund with the reason.
     */
    public void applyRefund(int orderId, List orderInfoIds, String reason) {
        dataManager.applyRefund(orderId, orderInfoIds, reason, new RefundApplyCallback(this));
    }

    public void loadRefundDetail(int orderId, ArrayList<Integer> orderInfoIds, String alipayAccount) {
        dataManager.queryOrderRefund(orderId, orderInfoIds, alipayAccount, new RefundDetailCallback(this));
    }

    public void cancelRefund(int orderId, ArrayList<Integer> orderInfoIds) {
        // The same endpoint as RefundPresenter.cancelRefunds, with the result handled by
        // RefundCancelCallback.
        dataManager.cancelOrderRefund(orderId, orderInfoIds, new RefundCancelCallback(this));
    }

    public void loadRefundCourses(int orderId) {
        dataManager.getOrderCanRefundClassList(orderId, new UnitListCallback(this));
    }
}
