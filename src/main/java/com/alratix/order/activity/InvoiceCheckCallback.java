/*
 * Handles the reply to an invoice check made from the order payment details screen. A non-empty
 * message in the reply's data is shown in a dialog, and otherwise the invoice form opens carrying
 * the screen's current invoice model.
 */
package com.alratix.order.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.invoice.activity.MakeInvoiceActivity;

class InvoiceCheckCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderPayDetailsActivity activity;

    InvoiceCheckCallback(OrderPayDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty((String) result.getData())) {
            new SimpleCommonDialog(activity.activity, (String) result.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent();
            intent.putExtra("invoiceModel", activity.invoiceModel);
            intent.setClass(activity.activity, MakeInvoiceActivity.class);
            // Request code 1 identifies this launch in the activity's result callback.
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
