package com.alratix.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.common.model.CouponModel;
import com.alratix.coupon.adaper.CouponAdapter;

class CouponItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final CouponChooseCallback host;
    final CouponAdapter couponAdapter;

    CouponItemClickListener(CouponChooseCallback callback, CouponAdapter couponAdapter) {
        this.host = callback;
        this.couponAdapter = couponAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter,
                            View view,
                            int position) {
        CouponModel couponModel =
                (CouponModel) adapter.getData().get(position);
        if (couponModel != null && couponModel.getIsUse() == 1) {
            this.couponAdapter.toggleSelected(
                    couponModel.getId());
            // Clicking the already selected coupon clears the selection
            switch (host.dialog.selectedCouponId == couponModel.getId() ? '\u0006' : '\u0007') {
                case '\u0006':
                    host.dialog.selectedCouponId = -1;
                    host.dialog.callback.onCouponSelected(0, 0.0d);
                    break;
                case '\u0007':
                    host.dialog.selectedCouponId =
                            couponModel.getId();
                    host.dialog.callback.onCouponSelected(couponModel.getId(),
                            couponModel.getMoney());
                    break;
            }
        }
    }
}
