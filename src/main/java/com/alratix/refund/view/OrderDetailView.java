/*
 * Declares the callbacks a presenter uses to push order data, unit changes, cancellation results
 * and two counts into an order-detail screen.
 */
package com.alratix.refund.view;

import com.alratix.common.model.BKListModel;
import com.alratix.common.model.Order;
import com.alratix.common.model.response.OrderUnitChangeModel;
import com.alratix.common.view.BaseView;

public interface OrderDetailView extends BaseView {
    void showOrderList(Order.DataBean data);

    void showBkList(BKListModel.DataBean data);

    void onUnitPayCancelled();

    void showUnitChange(OrderUnitChangeModel.DataBean dataBean);

    void onOrderCancelled();

    void showStatusCount(int count);

    void showPendingCount(int count);
}
