/*
 * Presenter for the refund list: loadRefunds asks ApiManager for one page filtered by keyword,
 * which PagedListCallback parses, and cancelRefunds cancels the refunds for the chosen order-info
 * IDs, after which StatusCallback either ends the view's loading or shows the error.
 */
package com.alratix.order.presenter;

import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.RefundListView;

import java.util.ArrayList;

public class RefundPresenter extends BasePresenter<RefundListView> {
    private final ApiManager dataManager;

    public RefundPresenter(RefundListView view) {
        super(view);
        dataManager = ApiManager.getInstance();
    }

    public void loadRefunds(String keyword, int pageNum) {
        dataManager.getRefundOrderList(keyword, pageNum, new PagedListCallback(this));
    }

    /**
     * Same endpoint as UnitPresenter.cancelRefund, but the result is reported through
     * StatusCallback.
     */
    public void cancelRefunds(int orderId, ArrayList<Integer> orderInfoIds) {
        dataManager.cancelOrderRefund(orderId, orderInfoIds, new StatusCallback(this));
    }
}
