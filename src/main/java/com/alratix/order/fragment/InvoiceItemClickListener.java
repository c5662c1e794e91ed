/*
 * Handles the download button in InvoiceFragment rows. Only invoice status 2 or 4 acts. A zero
 * suppleInvoiceId shows a failure message. Digital invoices open InvoiceDownloadDialog, and other
 * invoices go to fragment.downloadInvoice with download type 1.
 */
package com.alratix.order.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.util.ClickUtils;
import com.alratix.dialog.InvoiceDownloadDialog;

class InvoiceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final InvoiceFragment fragment;

    InvoiceItemClickListener(InvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires the adapter's data to hold ListBean rows.
        Order.DataBean.ResultBean.ListBean entity = (Order.DataBean.ResultBean.ListBean) adapter.getData()
                .get(position);
        switch (view.getId()) {
            case R.id.tv_down_invoice:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Taps on rows with any other status are dropped without a message.
                if (entity.getInvoiceStatus() == 2 || entity.getInvoiceStatus() == 4) {
                    // A suppleInvoiceId of 0 means there is no invoice to fetch, so neither
                    // download path runs.
                    if (entity.getSuppleInvoiceId() == 0) {
                        fragment.showMessage("发票开具失败，请联系客服");
                        return;
                    }
                    if (entity.getIsDigitalInvoice() == 1) {
                        new InvoiceDownloadDialog(fragment.activity, entity.getSuppleInvoiceId()).showSafely();
                    } else {
                        fragment.downloadInvoice(entity.getSuppleInvoiceId(), 1);
                    }
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }
}
