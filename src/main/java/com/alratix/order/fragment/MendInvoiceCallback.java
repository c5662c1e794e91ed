/*
 * Handles the reply to OrderFragment's tv_bukai request. A non-empty string in the data is shown
 * as a message in a dialog. Empty or null data opens CanMendInvoiceActivity instead.
 */
package com.alratix.order.fragment;

import android.text.TextUtils;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.order.activity.CanMendInvoiceActivity;

class MendInvoiceCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderFragment fragment;

    MendInvoiceCallback(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel response) {
        // The cast assumes the data is a String or null.
        if (!TextUtils.isEmpty((String) response.getData())) {
            new SimpleCommonDialog(fragment.activity, (String) response.getData(), "温馨提示", null).showSafely();
        } else {
            CanMendInvoiceActivity.start(fragment.getActivity());
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
