/*
 * Shows the text returned by the order-tip request, started in ShoppingOrderActivity.initData, in
 * the activity's tvName view, and hides that view when the text is null or empty; a failed request
 * leaves the view unchanged.
 */
package com.alratix.shopping.activity;

import android.text.TextUtils;
import android.view.View;

import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper;

class OrderTipCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final ShoppingOrderActivity activity;

    OrderTipCallback(ShoppingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(BaseBeanModel result) {
        if (!TextUtils.isEmpty( (String) result.getData())) {
            activity.binding.tvName.setVisibility(View.VISIBLE);
            activity.binding.tvName.setText((String) result.getData());
        } else {
            activity.binding.tvName.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(String msg, int code) {

    }
}
