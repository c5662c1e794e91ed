/*
 * Callback that reads a numeric VIP flag from the response and updates both the global ZJApp.isVip
 * flag and the visibility of the rlSecond row in OrderPayDetailsActivity.
 */
package com.alratix.order.activity;

import android.view.View;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class VipStatusCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final OrderPayDetailsActivity activity;

    VipStatusCallback(OrderPayDetailsActivity orderPayDetailsActivity) {
        this.activity = orderPayDetailsActivity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        double status = (Double) result.getData();
        // 0.0 clears the flag and hides the row, 1.0 sets the flag and shows the row, and any
        // other value leaves both unchanged.
        if (0.0 == status) {
            ZJApp.isVip = false;
            this.activity.binding.rlSecond.setVisibility(View.GONE);
        } else if (1.0 == status) {
            ZJApp.isVip = true;
            this.activity.binding.rlSecond.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
        // A failed request is handled like status 0.0: not VIP, and the row is hidden.
        ZJApp.isVip = false;
        this.activity.binding.rlSecond.setVisibility(View.GONE);
    }
}
