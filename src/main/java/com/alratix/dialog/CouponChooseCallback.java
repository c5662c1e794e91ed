/*
 * Builds the list of the user's coupons when the request returns. The response data is parsed into
 * coupon models and shown in a CouponAdapter in mode 4, with an empty-state view. Item clicks go
 * to CouponItemClickListener, which reads and writes the dialog's selectedCouponId and reports the
 * choice through the dialog callback.
 */
package com.alratix.dialog;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.common.util.EmptyViewUtils;
import com.alratix.common.util.ToastUtils;
import com.alratix.coupon.adaper.CouponAdapter;
import com.alratix.data.RequestHelper;

import java.util.ArrayList;

class CouponChooseCallback implements RequestHelper.ResultCallback<BaseBeanModel> {

    final ChooseCouponsDialog dialog;

    CouponChooseCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        Gson gson = ZJApp.getGson();
        // getData is turned back into JSON and parsed again, so the items come out as the type
        // given by CouponListTypeToken.
        ArrayList arrayList =
                gson.fromJson(gson.toJson(baseModel.getData()),
                        new CouponListTypeToken(this).getType());
        CouponAdapter couponAdapter = new CouponAdapter(this.dialog.activity, arrayList, true);
        couponAdapter.setMode(4);
        couponAdapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(
                this.dialog.activity, R.mipmap.no_coupon, this.dialog.getString(R.string.no_coupon)));
        // Re-applies the dialog's stored selectedCouponId, so a reload keeps the earlier choice
        // marked. The click listener sets it to -1 when cleared.
        couponAdapter.toggleSelected(this.dialog.selectedCouponId);
        couponAdapter.setOnItemClickListener(
                new CouponItemClickListener(this,
                        couponAdapter));
        this.dialog.binding.recyclerReceived.setAdapter(couponAdapter);
        this.dialog.binding.recyclerReceived.setLayoutManager(new LinearLayoutManager(this.dialog.activity));
    }

    @Override
    public void onError(String message, int code) {
        // On failure only a toast is shown, and the list is left as it was.
        ToastUtils.showShort(message);
    }
}
