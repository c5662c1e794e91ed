/*
 * Handles the reply to a request made for CanOpenInvoiceFragment. If the reply's data is a
 * non-empty string, it is shown as a message in a dialog and no screen opens. Otherwise
 * OrderBKDetailsActivity opens for the fragment's selectedIds.
 */
package com.alratix.order.fragment;

import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.order.activity.OrderBKDetailsActivity;

class CanOpenInvoiceCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final CanOpenInvoiceFragment fragment;

    CanOpenInvoiceCallback(CanOpenInvoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // TextUtils.isEmpty treats null as empty, so null data also takes the navigation branch.
        if (!TextUtils.isEmpty((String) response.getData())) {
            new SimpleCommonDialog(fragment.activity, (String) response.getData(), "温馨提示", null).showSafely();
        } else {
            OrderBKDetailsActivity.start(fragment.activity, fragment.selectedIds);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
