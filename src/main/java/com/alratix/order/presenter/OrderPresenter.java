/*
 * Presenter for the pay-details screen that also holds the hosting Activity, which
 * OrderNumberCallback uses to open the next screen and then finish. Each request goes through
 * ApiManager with its own callback: pay details for an order number, details for a list of order
 * IDs, invoice submission, and supplementary order creation.
 */
package com.alratix.order.presenter;

import android.app.Activity;

import com.alratix.common.model.OrderInvoiceModel;
import com.alratix.common.presenter.BasePresenter;
import com.alratix.data.ApiManager;
import com.alratix.refund.view.PayDetailView;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends BasePresenter<PayDetailView> {

    /**
     * Package-visible so OrderNumberCallback can start activities from it and finish it.
     */
    Activity activity;
    private final ApiManager dataManager;

    public OrderPresenter(PayDetailView paydetailView, Activity activity) {
        super(paydetailView);
        this.activity = activity;
        dataManager = ApiManager.getInstance();
    }

    public void loadInvoice(String orderNum) {
        dataManager.getOrderPayDetails(orderNum, new PayDetailsCallback(this));

    }

    public void loadBkDetails(ArrayList<Integer> orderIds) {
        dataManager.getBkDetails(orderIds, new BKDetailsCallback(this));
    }

    public void submitInvoice(List<Integer> orderIds, OrderInvoiceModel invoice) {
        dataManager.applyInvoice(orderIds, invoice, new ActionCallback(this));
    }

    public void createOrder(String orderNo, int courseId, int courseType, int schemeId,
                            int isBag, int payType, int inviteId, int salesType,
                            Integer[] courseIds, double money, int invoiceType, OrderInvoiceModel invoice) {
        // orderNo and money are not part of the request; they travel in OrderNumberCallback, with
        // isBag as its order type, to open the pay screen. The call sends a fixed 0 after inviteId
        // and null after courseIds.
        dataManager.createSuppleOrder(courseId, courseType, schemeId, isBag, payType, inviteId, 0,
                courseIds, null, invoiceType, invoice, new OrderNumberCallback(this, isBag, orderNo, money));

    }
}
