/*
 * Handles the claim button inside a claimable-coupon row and asks the dialog to claim that coupon
 * only when its status is 0.
 */
package com.alratix.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.CouponModel;

class CouponChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CouponReceiveCallback owner;

    CouponChildClickListener(CouponReceiveCallback couponReceiveCallback) {
        this.owner = couponReceiveCallback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view,
                                 int position) {
        if (view.getId() == R.id.rtv_get_coupon) {
            // Stored before the status check, so even an ignored click overwrites claimPosition;
            // CouponClaimCallback later marks the row at this index.
            owner.dialog.claimPosition = position;
            CouponModel couponModel =
                    (CouponModel) adapter.getData().get(position);
            if (couponModel != null && couponModel.getCouponStatus() == 0) {
                owner.dialog.receiveCoupon(couponModel.getCouponId(), couponModel.getCouponRuleId());
            }
        }
    }
}
