/*
 * Routes taps on a coupon row's get button to the fragment's presenter, recording the row position
 * first so the fragment's result callbacks know which row to update.
 */
package com.alratix.coupon.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.CouponModel;

class CouponChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{

    final CouponFragment fragment;

    CouponChildClickListener(CouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.rtv_get_coupon:
                fragment.clickedPosition = position;
                CouponModel model = (CouponModel) adapter.getData().get(position);
                // Only status 0 sends a request, while rows already at status 1 or 2 just record
                // the position.
                if(model.getCouponStatus() == 0)
                    fragment.presenter.useCoupon(model.getCouponId(), model.getCouponRuleId());
                break;
        }
    }
}
