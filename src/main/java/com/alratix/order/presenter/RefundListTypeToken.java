/*
 * Subclasses Gson's TypeToken so that getType yields List<OrderRefundBean> for PagedListCallback;
 * owner is only stored.
 */
package com.alratix.order.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.OrderRefundBean;

import java.util.List;

class RefundListTypeToken extends TypeToken<List<OrderRefundBean>> {

    final PagedListCallback owner;

    RefundListTypeToken(PagedListCallback owner) {
        super();
        this.owner = owner;
    }
}
