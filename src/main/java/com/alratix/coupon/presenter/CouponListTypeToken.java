/*
 * Gson type token that captures List<CouponModel>, so that its getType() lets the coupon list
 * callback deserialize into a typed list.
 */
package com.alratix.coupon.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.CouponModel;

import java.util.List;

class CouponListTypeToken extends TypeToken<List<CouponModel>> {

    final CouponListCallback callback;

    CouponListTypeToken(CouponListCallback owner) {
        callback = owner;
    }
}
