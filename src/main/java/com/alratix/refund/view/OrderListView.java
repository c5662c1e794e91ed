/*
 * Declares the single callback through which a presenter delivers a list of OrderBean items to its
 * screen.
 */
package com.alratix.refund.view;

import com.alratix.common.model.OrderBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrders(List<OrderBean> orderBeans);
}
