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

    /**
     * The callback reports both the page of refunds and whether it was the last.
     */
    public void loadRefunds(String keyword, int pageInfo) {
        dataManager.getRefundOrderList(keyword, pageInfo, new PagedListCallback(this));
    }

    /**
     * Same endpoint as UnitPresenter.cancelRefund, but the result is reported through
     * StatusCallback.
     */
    public void cancelRefunds(int courseId, ArrayList<Integer> expids) {
        dataManager.cancelOrderRefund(courseId, expids, new StatusCallback(this));
    }
}
