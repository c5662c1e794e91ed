/*
 * Handles the reply to the request started by ShoppingOrderActivity.handleBackPress, turning its
 * numeric data into the global ZJApp.isVip flag and the visibility of the activity's rlSecond row.
 */
package com.alratix.shopping.activity;

import android.view.View;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class OrderFlagCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final ShoppingOrderActivity activity;

    OrderFlagCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        // The data must unbox as a Double; 0 clears the flag and hides the row, 1 sets it and
        // shows the row, and any other value changes neither.
        if (0 == (double) result.getData()) {
            ZJApp.isVip = false;
            activity.binding.rlSecond.setVisibility(View.GONE);
        } else if (1 == (double) result.getData()) {
            activity.binding.rlSecond.setVisibility(View.VISIBLE);
            ZJApp.isVip = true;
        }
    }

    @Override
    public void onError(String msg, int code) {
        // A failed request is treated like a reply of 0.
        ZJApp.isVip = false;
        activity.binding.rlSecond.setVisibility(View.GONE);
    }
}
