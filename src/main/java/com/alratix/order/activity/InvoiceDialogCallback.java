/*
 * Result callback for an invoice check started from OrderBKDetailsActivity. A non-empty string in
 * the response is shown in a notice dialog, which stops the flow; an empty one opens
 * MakeInvoiceActivity with the activity's invoiceModel. Errors are ignored.
 */
package com.alratix.order.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.invoice.activity.MakeInvoiceActivity;

class InvoiceDialogCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderBKDetailsActivity activity;

    InvoiceDialogCallback(OrderBKDetailsActivity orderBKDetailsActivity) {
        this.activity = orderBKDetailsActivity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // Both null and "" count as empty here, so either one leads to the invoice screen.
        if (!TextUtils.isEmpty((String) result.getData())) {
            new SimpleCommonDialog(activity.activity, (String) result.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent();
            //传递invoiceBean
            intent.putExtra("invoiceModel", activity.invoiceModel);
            intent.setClass(activity.activity, MakeInvoiceActivity.class);
            // Request code 1 is the value the activity's result handling has to match when the
            // invoice screen returns.
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
    }
}
