/*
 * Renders each order as a card with its order number, express number, dates, total, coupon price,
 * paid amount, invoice details, and a nested list of order items drawn by OrderBKItemAdapter.
 * Because rows are recycled, every bind resets the pay row and the invoice text before setting
 * them again for the current order's status. Clicks on the cancel and pay buttons go to the
 * adapter's item-child click listener. Clicks on an item's status view are handled here: based on
 * that item's orderStatus, they open either the invoice screen or the refund screen and pass along
 * the order id, item id and both list positions.
 */
package com.alratix.order.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderBean;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.util.RxDataTool;
import com.alratix.order.activity.PostInvoiceActivity;
import com.alratix.order.activity.RefundActivity;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Sent as "type" in both screens opened from this adapter; its value comes only from setType.
     */
    int type;

    public OrderAdapter(List<OrderBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());
        // Hidden by default on each bind and shown again further down only for orders with status
        // 0, so a recycled row never keeps a pay row it should not have.
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        // Registering these child ids sends their clicks to whatever item-child listener the owner
        // set on this adapter.
        helper.addOnClickListener(R.id.cancel_pay);
        helper.addOnClickListener(R.id.tv_go_pay);
        // Cleared when there is no express number, so a recycled row does not keep the previous
        // order's text.
        if (!RxDataTool.isEmpty(item.getExpressNo()))
            helper.setText(R.id.tv_express_number, "快递单号: " + item.getExpressNo());
        else
            helper.setText(R.id.tv_express_number, "");
        RecyclerView rv_order = helper.getView(R.id.rv_order);
        // Nested scrolling is turned off so the inner list scrolls with the outer one instead of
        // on its own.
        rv_order.setNestedScrollingEnabled(false);
        rv_order.setLayoutManager(new LinearLayoutManager(mContext));
        // A new item adapter is built on every bind from this order's info list, and the order's
        // type is passed on to it.
        final OrderBKItemAdapter itemAdapter = new OrderBKItemAdapter(item.getInfo());
        rv_order.setAdapter(itemAdapter);
        itemAdapter.setOrderType(item.getType());
        itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_order_item_status:
                        // The position is taken from the inner adapter, so it indexes this order's
                        // info list and not the outer list.
                        OrderInfoBean infoBean = (OrderInfoBean) adapter.getData().get(position);
                        // Statuses 2, 3 and 4 ignore the click, status 1 opens the invoice
                        // application, and any other value opens the refund request.
                        if (infoBean.getOrderStatus() == 2) {
                            return;
                        } else if (infoBean.getOrderStatus() == 1) {
                            // 发票申请
                            Intent intent = new Intent(mContext, PostInvoiceActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("orderId", item.getId());
                            bundle.putInt("type", type);
                            bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                            bundle.putInt("infoPosition", position);
                            // mainPosition is read when the click happens, so it gives the card's
                            // position in the outer list at that moment.
                            bundle.putInt("mainPosition", helper.getLayoutPosition());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        } else if (infoBean.getOrderStatus() == 3 || infoBean.getOrderStatus() == 4) {
                            return;
                        } else {
                            // 申请退款
                            Intent intent = new Intent(mContext, RefundActivity.class);
                            Bundle bundle = new Bundle();
                            // The refund screen also gets the item's real price as "money", which
                            // the invoice screen does not.
                            bundle.putDouble("money", infoBean.getOrderInfoRealyPrice());
                            bundle.putInt("orderId", item.getId());
                            bundle.putInt("type", type);
                            bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                            bundle.putInt("infoPosition", position);
                            bundle.putInt("mainPosition", helper.getLayoutPosition());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                        break;
                }
            }
        });
        if (!RxDataTool.isEmpty(item.getCreateDate()))
            helper.setText(R.id.tv_order_time, "下单日期: " + item.getCreateDate());
        if (!RxDataTool.isEmpty(item.getPayDate()))
            helper.setText(R.id.tv_pay_time, "支付日期: " + item.getPayDate());
        else
            helper.setText(R.id.tv_pay_time, "");
        // The total, the coupon price and the paid amount are each shown with a currency sign in
        // front of the raw value.
        helper.setText(R.id.tv_order_total, "总额: ￥" + item.getOrderPrice());
        TextView tv_coupon_money = helper.getView(R.id.tv_coupon_money);
        tv_coupon_money.setText("￥" + item.getPrePrice());
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strike-through, and 0 clears both when a recycled row is reused.
        if (item.getCanUseCoupon() == 1)
            tv_coupon_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        else
            tv_coupon_money.getPaint().setFlags(0);
        helper.setText(R.id.tv_real_money, "￥" + item.getRealyPrice());
        // Cleared first, so that only orders with status 4 show invoice text.
        helper.setText(R.id.tv_invoice_status, "");
        if (item.getStatus() == 4) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("已开发票  ");
            // The open type and the invoice type each add one label; values outside the listed
            // codes add nothing, leaving just the first phrase.
            if (item.getOpenType() == 0)
                buffer.append("电子票  ");
            else if (item.getOpenType() == 1)
                buffer.append("纸质票  ");
            if (item.getInvoiceType() == 0)
                buffer.append("个人  ");
            else if (item.getInvoiceType() == 1)
                buffer.append("企事业单位  ");
            else if (item.getInvoiceType() == 2)
                buffer.append("集体  ");
            helper.setText(R.id.tv_invoice_status, buffer.toString());
        } else if (item.getStatus() == 0) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Private, so the type can only be changed from inside this adapter.
     */
    private void setType(int type) {
        this.type = type;
    }
}
