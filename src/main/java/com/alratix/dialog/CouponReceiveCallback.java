/*
 * Parses the claimable-coupon response into coupon models and shows them in recyclerCanReceive,
 * with an empty-state view when there are none. Claim-button clicks in each row go to
 * CouponChildClickListener, which records the row in dialog.claimPosition and calls receiveCoupon.
 * The claim result is then applied to the adapter stored here.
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

/**
 * Fills the claimable-coupon list. The adapter is kept on the dialog because CouponClaimCallback
 * later edits a row by dialog.claimPosition.
 */
class CouponReceiveCallback implements RequestHelper.ResultCallback<BaseBeanModel> {
    final ChooseCouponsDialog dialog;

    CouponReceiveCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    @Override
    public void onResult(BaseBeanModel baseModel) {
        Gson gson = ZJApp.getGson();
        // The data is serialised and parsed again with the type from CouponReceiveTypeToken,
        // giving a list of CouponModel rows.
        ArrayList arrayList =
                gson.fromJson(gson.toJson(baseModel.getData()),
                        new CouponReceiveTypeToken(this).getType());
        // Each result replaces the adapter, so dialog.claimPosition always indexes into the newest data
        // only.
        this.dialog.adapter = new CouponAdapter(this.dialog.activity, arrayList);
        this.dialog.adapter.setEmptyView(EmptyViewUtils.getEmptyViewWithIcon(
                this.dialog.activity, R.mipmap.no_data_img, this.dialog.getString(R.string.no_coupon)));
        this.dialog.adapter.setOnItemChildClickListener(
                new CouponChildClickListener(
                        this));
        // The adapter and layout manager are set anew on each result, so a repeat load replaces
        // the list rather than adding to it.
        this.dialog.binding.recyclerCanReceive.setAdapter(this.dialog.adapter);
        this.dialog.binding.recyclerCanReceive.setLayoutManager(new LinearLayoutManager(this.dialog.activity));
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
