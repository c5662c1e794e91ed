/*
 * Declares how a presenter delivers a page of refund entries, with isRefresh telling the screen
 * whether to replace or extend its list, and how it ends loading.
 */
package com.alratix.refund.view;

import com.alratix.common.model.OrderRefundBean;
import com.alratix.common.view.BaseView;

import java.util.List;

public interface RefundListView extends BaseView {
    void showRefundList(List<OrderRefundBean> orderRefundBean, boolean isRefresh);

    void finishLoading();
}
