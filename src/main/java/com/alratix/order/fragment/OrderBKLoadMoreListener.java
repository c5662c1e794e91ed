/*
 * Loads the next BK page for OrderBKFragment at its current pageNum, filtered by OrderActivity's
 * search keyword.
 */
package com.alratix.order.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.order.activity.OrderActivity;

class OrderBKLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderBKFragment fragment;

    OrderBKLoadMoreListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // The cast means this fragment must be hosted by OrderActivity.
        fragment.presenter.loadBkList(fragment.pageNum,
                ((OrderActivity) fragment.getActivity()).getSearchKeyword());
    }
}
