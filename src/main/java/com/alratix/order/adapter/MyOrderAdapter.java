/*
 * Binds each order into an item_main_order row and nests a list of that order's line items inside
 * it. Because rows are recycled, convert first returns every optional view, the pay-button colour
 * and the strike-through to a default state. It then builds the inner list, with an
 * OrderListLayoutManager and a MyOrderItemAdapter that are given the order-level fields. Next it
 * branches on the order status to fill in the status label, the pay or cancel area and the invoice
 * text. Taps on inner rows go through a MyOrderItemClickListener that holds this adapter, the
 * order and its holder.
 */
package com.alratix.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.EmptyUtils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean, BaseViewHolder> {
    int type;
    OnOrderChildClickListener onOrderChildClickListener;

    public MyOrderAdapter(List<Order.DataBean.ResultBean.ListBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final Order.DataBean.ResultBean.ListBean item) {
        // Several status branches below only make views visible and never hide them again. Hiding
        // them all here stops a recycled row from keeping the invoice text, refund button or
        // cancel block left by another order.
        helper.setText(R.id.tv_order_number, "订单号: " + item.getOrderNumber());
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.rl_order_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
        helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_can_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_apply_refund).setVisibility(View.GONE);
        helper.getView(R.id.tv_once_more_buy).setVisibility(View.GONE);
        helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_coupon_money).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_pay_time).setVisibility(View.VISIBLE);
        // Registering these ids sends taps on the cancel, pay, buy-again and refund buttons to the
        // item-child click listener set on this adapter.
        helper.addOnClickListener(R.id.cancel_pay);
        helper.addOnClickListener(R.id.tv_go_pay);
        helper.addOnClickListener(R.id.tv_once_more_buy);
        helper.addOnClickListener(R.id.tv_apply_refund);
        RTextView tvGoPay = helper.getView(R.id.tv_go_pay);
        // The pay button is reset to red on every bind because statuses 3 to 5 turn it grey, and a
        // recycled row would otherwise stay grey.
        tvGoPay.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));

        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        rvOrder.setNestedScrollingEnabled(false);
        // A new layout manager and inner adapter are created for every bind. The setters must run
        // before setAdapter so the inner rows see this order's values on their first layout.
        LinearLayoutManager linearLayoutManager = new OrderListLayoutManager(this, mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(linearLayoutManager);
        MyOrderItemAdapter orderItemAdapter = new MyOrderItemAdapter(item.getInfo());
        orderItemAdapter.setChangeOrder(item.getIsChangeOrder());
        orderItemAdapter.setInvoiceStatus(item.getInvoiceStatus());
        orderItemAdapter.setStatus(item.getStatus());
        orderItemAdapter.setOpenType(item.getOpenType());
        orderItemAdapter.setType(item.getType());
        orderItemAdapter.setRealyPrice(item.getRealyPrice());
        rvOrder.setAdapter(orderItemAdapter);
        // The listener gets the outer order and its holder, so taps inside the inner list can be
        // tied back to this order row.
        orderItemAdapter.setOnItemChildClickListener(new MyOrderItemClickListener(this, item, helper));

        // The order time text is written only when the create date is non-empty.
        if (!EmptyUtils.isEmpty((Object) item.getCreateDate())) {
            helper.setText(R.id.tv_order_time, "下单日期: " + item.getCreateDate());
        }
        helper.setText(R.id.tv_order_total, "￥" + DecimalUtils.formatTwoDecimals(item.getOrderPrice()));//订单总价

        //优惠券金额
        TextView couponMoneyTv = helper.getView(R.id.tv_coupon_money);
        // The coupon amount comes from prePrice and is formatted to two decimals, like the total
        // and the paid amount.
        couponMoneyTv.setText("￥" + DecimalUtils.formatTwoDecimals(item.getPrePrice()));
        if (!EmptyUtils.isEmpty((Object) item.getPayDate())) {
            helper.setText(R.id.tv_pay_time, "支付日期: " + item.getPayDate());
        } else {
            helper.setText(R.id.tv_pay_time, "");
        }
        // The coupon amount is struck through only when the coupon can be used and the order is
        // unpaid. setFlags(0) clears both the strike and the anti-alias flags, which resets rows
        // that are reused.
        if (item.getCanUseCoupon() == 1 && item.getStatus() == 0) {
            couponMoneyTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            couponMoneyTv.getPaint().setFlags(0);
        }
        helper.setText(R.id.tv_real_money, "￥" + DecimalUtils.formatTwoDecimals(item.getRealyPrice()));//实付金额

        // The label is cleared to black, empty text first. A status that matches no branch below,
        // for example 7, therefore shows an empty status.
        helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.black_33));
        helper.setText(R.id.tv_order_status, "");
        // For an unpaid order the pay area is shown and the pay time is hidden. In this adapter
        // library setGone(id, true) makes the view visible, so the cancel button shows here.
        if (item.getStatus() == 0) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_pay_time).setVisibility(View.GONE);
            helper.setText(R.id.tv_order_status, "待支付");
            helper.setTextColor(R.id.tv_order_status, ContextCompat.getColor(mContext, R.color.color_FF4936));
            helper.setGone(R.id.cancel_pay, true);
            helper.setText(R.id.cancel_pay, "取消支付");
            helper.setText(R.id.tv_go_pay, "去支付");
            tvGoPay.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));
        } else if (item.getStatus() == 1 || item.getStatus() == 2) {
            //状态：0 待支付 1已支付 2已退款 -1 已取消
            if (item.getStatus() == 1) {
                helper.setText(R.id.tv_order_status, "已完成");
            } else {
                helper.setText(R.id.tv_order_status, "已退款");
            }
            helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_invoice_status).setVisibility(View.VISIBLE);
            //0:未开发票 1：生成中 2：已发票 -1 已禁止开票
            if (item.getInvoiceStatus() == 2 || item.getInvoiceStatus() == 4) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("已开发票  ");
                //0电子票，1纸质票
                if (item.getOpenType() == 0) {
                    stringBuffer.append("电子票  ");
                    helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
                } else if (item.getOpenType() == 1) {
                    stringBuffer.append("纸质票  ");
                    // The courier line appears only for a paper invoice that has an express
                    // number. Otherwise it stays hidden from the reset above.
                    if (!EmptyUtils.isEmpty((Object) item.getExpressNo())) {
                        helper.setText(R.id.tv_express_number, item.getExpressName() + "快递单号: " + item.getExpressNo());
                        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                        helper.getView(R.id.tv_express_number).setVisibility(View.VISIBLE);
                    }

                }
                //0个人，1企事业单位,2集体
                if (item.getInvoiceType() == 0) {
                    stringBuffer.append("个人  ");
                } else if (item.getInvoiceType() == 1) {
                    stringBuffer.append("企事业单位  ");
                } else if (item.getInvoiceType() == 2) {
                    stringBuffer.setLength(0);
                    helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                    stringBuffer.append("集体  ");
                }
                helper.setText(R.id.tv_invoice_status, stringBuffer.toString());
            } else if (item.getInvoiceStatus() == 1 || item.getInvoiceStatus() == 3) {
                //0:未开发票 1：生成中 2：已发票 -1 已禁止开票 6:已邮寄
                helper.setText(R.id.tv_invoice_status, "发票生成中");
            } else if (item.getInvoiceStatus() == 0) {
                helper.setText(R.id.tv_invoice_status, "未开发票");
            } else if (item.getInvoiceStatus() == -1) {
                helper.setText(R.id.tv_invoice_status, "禁止开票");
            } else if (item.getInvoiceStatus() == 6) {
                helper.setText(R.id.tv_invoice_status, "发票已邮寄");
            } else if (item.getInvoiceStatus() == 7) {
                helper.setText(R.id.tv_invoice_status, "集体票已开");
            }

        } else if (item.getStatus() == 3) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);

            helper.setGone(R.id.cancel_pay, true);
            helper.setText(R.id.cancel_pay, "取消线下支付");
            helper.setText(R.id.tv_go_pay, "待单位激活");
            tvGoPay.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
        } else if (item.getStatus() == 4) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
            helper.setGone(R.id.cancel_pay, false);
            helper.setText(R.id.cancel_pay, "取消线下支付");
            helper.setText(R.id.tv_go_pay, "待单位激活");
            tvGoPay.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
        } else if (item.getStatus() == 5) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_go_pay, "单位已激活");
            helper.setGone(R.id.cancel_pay, false);
            tvGoPay.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
        } else if (item.getStatus() == -1) {//已取消
            helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
            helper.getView(R.id.rl_order_cancel).setVisibility(View.VISIBLE);
        }

        // A refunded order shows the refund price as it comes, without the two-decimal formatting
        // used for the other amounts.
        if (item.getStatus() == 2) {//已退款
            helper.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_money, "已退金额: ￥" + item.getRefundPrice());
        } else {
            // The refund button appears only when all three conditions hold: the server allows a
            // refund, the paid amount is above zero, and oType is not 2.
            if (item.getCanReFund() == 1) {//是否显示申请退款按钮;0-否、1-是
                if (item.getRealyPrice() > 0) {
                    if (item.getoType() != 2) {
                        helper.getView(R.id.tv_apply_refund).setVisibility(View.VISIBLE);
                    }
                }
            }
            helper.getView(R.id.tv_refund_money).setVisibility(View.GONE);
            helper.setText(R.id.tv_refund_money, "");
        }

        // The buy-again button is decided only for types 0 and 1. For other types it stays hidden
        // from the reset at the top.
        if (item.getType() == 0 || item.getType() == 1) {//课程、专项
            if (item.getCanReOrder() == 1) {//是否显示再次购买按钮;0-否、1-是
                helper.getView(R.id.tv_once_more_buy).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_once_more_buy).setVisibility(View.GONE);
            }
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Callback for taps on an order's line items. It carries the order and line positions, the
     * order status, the changeOrder value and the line bean. onInfoStateClick also passes an
     * isClick flag.
     */
    public interface OnOrderChildClickListener {
        void onInfoClick(int orderPosition, int infoPosition, int status, int changeOrder, Order.DataBean.ResultBean.ListBean.InfoBean bean);

        void onInfoStateClick(boolean isClick, int orderPosition, int infoPosition, int status, int changeOrder, Order.DataBean.ResultBean.ListBean.InfoBean bean);

    }

}
