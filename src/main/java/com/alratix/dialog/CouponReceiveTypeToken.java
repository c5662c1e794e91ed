/*
 * Supplies the generic type List<CouponModel> so Gson can parse the claimable-coupon list; the
 * stored owner is not read here.
 */
package com.alratix.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.CouponModel;

import java.util.List;

class CouponReceiveTypeToken extends TypeToken<List<CouponModel>> {
    final CouponReceiveCallback owner;

    CouponReceiveTypeToken(CouponReceiveCallback couponReceiveCallback) {
        this.owner = couponReceiveCallback;
    }
}
