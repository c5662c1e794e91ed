/*
 * Opens RefundActivity once a refund confirmation completes. The refund details come from the
 * fields OrderBKSelectListener stored on the fragment before it called loadRefundState.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.alratix.callback.DoneCallback;
import com.alratix.order.activity.RefundActivity;

import java.util.ArrayList;
import java.util.Collections;

class OrderBKRefundListener implements DoneCallback {
    final OrderBKFragment fragment;

    OrderBKRefundListener(OrderBKFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDone() {
        Intent intent = new Intent(fragment.getActivity(), RefundActivity.class);
        Bundle bundle = new Bundle();
        bundle.putDouble("money", fragment.money);
        bundle.putInt("orderId", fragment.orderId);
        bundle.putInt("type", fragment.type);
        bundle.putBoolean("isApplyRefund", true);
        // putIntegerArrayList takes an ArrayList, so the single orderInfoId is wrapped in a new
        // ArrayList rather than passed as the immutable singleton list.
        bundle.putIntegerArrayList("orderInfoIds", new ArrayList<>(Collections.singletonList(fragment.orderInfoId)));
        bundle.putInt("infoPosition", fragment.infoPosition);
        bundle.putInt("mainPosition", fragment.mainPosition);
        intent.putExtras(bundle);
        fragment.getActivity().startActivity(intent);
    }
}
