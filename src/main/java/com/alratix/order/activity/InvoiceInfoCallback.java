/*
 * Shows or hides OrderActivity's hint banner based on a request's string result. Non-empty text is
 * put into hintText and the layout is shown; empty or null text hides the whole layout. Errors
 * leave the banner as it is.
 */
package com.alratix.order.activity;

import android.text.TextUtils;
import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class InvoiceInfoCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderActivity activity;

    InvoiceInfoCallback(OrderActivity orderActivity) {
        this.activity = orderActivity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty((String) result.getData())) {
            this.activity.binding.hintLayout.setVisibility(View.VISIBLE);
            this.activity.binding.hintText.setText((String) result.getData());
            activity.binding.hintText.setSelected(true);
        } else {
            // GONE rather than INVISIBLE, so the hidden banner gives up its space.
            this.activity.binding.hintLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void onError(String msg, int errorCode) {
    }
}
