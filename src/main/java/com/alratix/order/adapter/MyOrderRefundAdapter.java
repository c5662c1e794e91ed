/*
 * Binds each refund record into an item_main_refund_order row. A nested list is built through a
 * MyOrderRefundItemAdapter, which is given the order type before it is attached. After the refund
 * amount is written, the record's status decides the status text and whether the buy-again and
 * cancel-refund buttons are shown.
 */
package com.alratix.order.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.common.util.DecimalUtils;

import java.util.List;

public class MyOrderRefundAdapter extends BaseQuickAdapter<OrderRefundBean, BaseViewHolder> {
   
    public MyOrderRefundAdapter(List<OrderRefundBean> data) {
        super(R.layout.item_main_refund_order, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRefundBean item) {
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());
        // These registrations send taps on buy-again, cancel-refund and refund-detail to the
        // item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.tv_once_more_buy);
        helper.addOnClickListener(R.id.tv_cancel_refund);
        helper.addOnClickListener(R.id.tv_refund_detail);

        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        rvOrder.setNestedScrollingEnabled(false);
        // A new layout manager and item adapter are created on every bind. setType must run before
        // setAdapter so the first layout picks the right image source.
        LinearLayoutManager linearLayoutManager = new RefundListLayoutManager(this, mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(linearLayoutManager);
        MyOrderRefundItemAdapter orderItemAdapter = new MyOrderRefundItemAdapter(item.getRefundGoodsList());
        orderItemAdapter.setType(item.getOrderType());
        rvOrder.setAdapter(orderItemAdapter);
        // The refund price is turned into a double and formatted to two decimals before the label
        // is written.
        helper.setText(R.id.tv_refund_money, "退款金额 ￥" + DecimalUtils.formatTwoDecimals(item.getRefundPrice().doubleValue()));
        // Status 0 shows only cancel-refund and status 1 shows neither button. Status 2 shows
        // buy-again only for order types 0 and 1. Any other status changes neither button's
        // visibility nor the status text.
        if (item.getStatus() == 0) {//退款中	0待退款	1退款失败	2退款成功
            helper.getView(R.id.tv_once_more_buy).setVisibility(View.GONE);
            helper.getView(R.id.tv_cancel_refund).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_status, "退款中");
        } else if (item.getStatus() == 1) {
            helper.getView(R.id.tv_once_more_buy).setVisibility(View.GONE);
            helper.getView(R.id.tv_cancel_refund).setVisibility(View.GONE);
            helper.setText(R.id.tv_order_status, "退款失败");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_order_status, "已退款");
            if (item.getOrderType() == 0 || item.getOrderType() == 1) {//订单类型 0课程，1专项
                helper.getView(R.id.tv_once_more_buy).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_once_more_buy).setVisibility(View.GONE);
            }
            helper.getView(R.id.tv_cancel_refund).setVisibility(View.GONE);
        }
    }


}
