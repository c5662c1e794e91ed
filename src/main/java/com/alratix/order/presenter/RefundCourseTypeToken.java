/*
 * Subclasses Gson's TypeToken so that the generic type List<RefundCourse> is kept at runtime for
 * deserialising a refund-course list.
 */
package com.alratix.order.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.RefundCourse;

import java.util.List;

class RefundCourseTypeToken extends TypeToken<List<RefundCourse>> {
    final UnitListCallback owner;

    RefundCourseTypeToken(UnitListCallback unitListCallback) {
        this.owner = unitListCallback;
    }
}
