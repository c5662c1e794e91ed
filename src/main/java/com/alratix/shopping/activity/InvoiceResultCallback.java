/*
 * Handles the reply to an invoice request made from the order screen. A non-empty string in the
 * response data is shown in a dialog. An empty or null one opens the invoice form with the
 * screen's current invoice model, expecting a result under request code 1.
 */
package com.alratix.shopping.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.invoice.activity.MakeInvoiceActivity;

class InvoiceResultCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final ShoppingOrderActivity activity;

    InvoiceResultCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // The data is cast to String, so a reply carrying any other type would throw here.
        if (!TextUtils.isEmpty((String) response.getData())) {
            new SimpleCommonDialog(activity.activity, (String) response.getData(), "温馨提示", null).showSafely();
        } else {
            Intent intent = new Intent();
            intent.putExtra("invoiceModel", activity.invoice);
            intent.setClass(activity.activity, MakeInvoiceActivity.class);
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Errors are dropped; the user sees nothing.
     */
    @Override
    public void onError(String errorMsg, int errorCode) {
    }
}
