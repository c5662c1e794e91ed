package com.alratix.dialog;

import com.alratix.common.model.BaseModel;
import com.alratix.common.util.ToastUtils;
import com.alratix.data.RequestHelper;

class CouponClaimCallback implements RequestHelper.ResultCallback<BaseModel> {
    final ChooseCouponsDialog dialog;

    CouponClaimCallback(ChooseCouponsDialog chooseCouponsDialog) {
        this.dialog = chooseCouponsDialog;
    }

    /**
     * Marks the row at dialog.claimPosition as claimed (status 1), which makes its claim click a no-op.
     * Only that one row is then redrawn.
     */
    @Override
    public void onResult(BaseModel baseModel) {
        this.dialog.adapter.getData().get(this.dialog.claimPosition).setCouponStatus(1);
        this.dialog.adapter.notifyItemChanged(this.dialog.claimPosition);
        new SimpleCommonDialog(this.dialog.activity, "优惠券已领取成功！", "提示", null).show();
        this.dialog.loadUsableCoupons();
    }

    @Override
    public void onError(String message, int code) {
        ToastUtils.showShort(message);
    }
}
