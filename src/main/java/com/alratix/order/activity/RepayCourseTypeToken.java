/*
 * Gson type token that captures the generic type List of ReBuyCourseBea, so JSON can be parsed
 * into that list.
 */
package com.alratix.order.activity;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.ReBuyCourseBea;

import java.util.List;

class RepayCourseTypeToken extends TypeToken<List<ReBuyCourseBea>> {
    final RepayListCallback callback;

    RepayCourseTypeToken(RepayListCallback callback) {
        this.callback = callback;
    }
}
