/*
 * Requests the next OrderFragment page using the fragment's pageIndex, already advanced by
 * showOrderList, with the same first argument 3 and statusFilter as the first load.
 */
package com.alratix.order.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.order.activity.OrderActivity;

class OrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderFragment fragment;

    OrderLoadMoreListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The keyword is read from OrderActivity again on each request, not kept from the last
        // filterOrders call.
        fragment.presenter.loadOrders(3,
                fragment.pageIndex,
                ((OrderActivity) fragment.getActivity()).getSearchKeyword(),
                fragment.statusFilter);
    }
}
