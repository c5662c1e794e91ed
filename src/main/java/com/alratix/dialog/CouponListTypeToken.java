/*
 * Subclassing Gson's TypeToken captures the List<CouponModel> type for JSON parsing, and also
 * keeps a choose callback.
 */
package com.alratix.dialog;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.CouponModel;

import java.util.List;

class CouponListTypeToken extends TypeToken<List<CouponModel>> {
    final CouponChooseCallback callback;

    CouponListTypeToken(CouponChooseCallback callback) {
        this.callback = callback;
    }
}
