package com.alratix.order.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class InvoiceLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final InvoiceFragment fragment;

    InvoiceLoadMoreListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every load-more request goes through loadOrders, so that method has to cope with being called
     * many times.
     */
    @Override
    public void onLoadMoreRequested() {
        fragment.loadOrders();
    }
}
