/*
 * Answers the adapter's load-more request by asking the fragment's presenter for refunds at the
 * fragment's current page.
 */
package com.alratix.order.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.order.activity.OrderActivity;

class RefundLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderRefundFragment fragment;

    RefundLoadMoreListener(OrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The cast requires the fragment to be attached to an OrderActivity. pageIndex is passed
        // as read and is not advanced here.
        fragment.presenter.loadRefunds(((OrderActivity) fragment.getActivity()).getSearchKeyword(), fragment.pageIndex);
    }
}
