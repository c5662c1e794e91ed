/*
 * Result callback for OrderPayDetailsActivity that puts a returned string into tvName and shows
 * it. When the string is empty or null it hides tvName with GONE. Errors leave the view unchanged.
 */
package com.alratix.order.activity;

import android.text.TextUtils;
import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class PayDetailTipCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderPayDetailsActivity activity;

    PayDetailTipCallback(OrderPayDetailsActivity orderPayDetailsActivity) {
        this.activity = orderPayDetailsActivity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty((String) result.getData())) {
            this.activity.binding.tvName.setVisibility(View.VISIBLE);
            this.activity.binding.tvName.setText((String) result.getData());
        } else {
            this.activity.binding.tvName.setVisibility(View.GONE);

        }
    }

    @Override
    public void onError(String msg, int errorCode) {
    }
}
