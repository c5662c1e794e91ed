/*
 * Binds orders to rows of the order item layout for an invoice list. Each bind first resets the
 * row to a base state: pay, cancel, invoice and express views are hidden, while coupon, pay time
 * and a grey download-invoice button are shown. It then fills the number, dates and two-decimal
 * prices and builds a nested course list. Last, it sets the invoice text, download button and
 * refund line from the order's status and invoice fields. The download button is registered as a
 * child click for the adapter's listener.
 */
package com.alratix.order.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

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

public class MyInvoiceOrderAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean, BaseViewHolder> {
    public MyInvoiceOrderAdapter(List<Order.DataBean.ResultBean.ListBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DataBean.ResultBean.ListBean bean) {

        helper.setText(R.id.tv_order_number, "订单号: " + bean.getOrderNumber());
        // Resetting these first lets the branches below switch on only what applies to this order.
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.rl_order_cancel).setVisibility(View.GONE);
        helper.getView(R.id.tv_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_can_invoice_status).setVisibility(View.GONE);
        helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_coupon_money).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_pay_time).setVisibility(View.VISIBLE);

        helper.getView(R.id.tv_down_invoice).setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.tv_down_invoice);
        RTextView tv_down_invoice = helper.getView(R.id.tv_down_invoice);
        // Grey is the default download button colour, and it turns red only for electronic
        // invoices below.
        tv_down_invoice.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_CCCCCC));

        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        rvOrder.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new ItemLayoutManager(this, mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvOrder.setLayoutManager(linearLayoutManager);
        // Each bind creates a new item adapter over the order's courses. The order's change flag
        // and type are passed in, and type 2 turns item rows into exam cards.
        MyInvoiceOrderItemAdapter orderItemAdapter = new MyInvoiceOrderItemAdapter(bean.getInfo());
        orderItemAdapter.setChangeOrder(bean.getIsChangeOrder());
        orderItemAdapter.setType(bean.getType());
        rvOrder.setAdapter(orderItemAdapter);
        if (!EmptyUtils.isEmpty((Object) bean.getCreateDate()))
            helper.setText(R.id.tv_order_time, "下单日期: " + bean.getCreateDate());


        // Total, coupon and paid amounts go through formatTwoDecimals, while the refund line below
        // prints the raw value.
        helper.setText(R.id.tv_order_total, "￥" + DecimalUtils.formatTwoDecimals(bean.getOrderPrice()));
        TextView tv_coupon_money = helper.getView(R.id.tv_coupon_money);
        tv_coupon_money.setText("￥" + DecimalUtils.formatTwoDecimals(bean.getPrePrice()));

        if (!EmptyUtils.isEmpty((Object) bean.getPayDate()))
            helper.setText(R.id.tv_pay_time, "支付日期: " + bean.getPayDate());

        // The coupon amount is struck through only when canUseCoupon is 1 and status is 0.
        // Otherwise all paint flags are cleared, so a recycled row loses the strike.
        if (bean.getCanUseCoupon() == 1 && bean.getStatus() == 0) {
            tv_coupon_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            tv_coupon_money.getPaint().setFlags(0);
        }
        helper.setText(R.id.tv_real_money, "￥" + DecimalUtils.formatTwoDecimals(bean.getRealyPrice()));

        // Invoice details appear only for status 1 or 2, and any other status hides the download
        // button.
        if (bean.getStatus() == 1 || bean.getStatus() == 2) {
            helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
            helper.getView(R.id.tv_invoice_status).setVisibility(View.VISIBLE);
            // Invoice status 2 or 4 builds the text from parts that each end in two spaces. For
            // example, open type 0 with invoice type 0 gives "已开发票  电子票  个人  ".
            if (bean.getInvoiceStatus() == 2 || bean.getInvoiceStatus() == 4) {
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("已开发票");
                stringBuffer.append("  ");
                if (bean.getOpenType() == 0) {
                    stringBuffer.append("电子票");
                    stringBuffer.append("  ");
                    // Only electronic invoices get the red download button.
                    tv_down_invoice.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_FF4936));
                    helper.getView(R.id.tv_express_number).setVisibility(View.GONE);
                } else if (bean.getOpenType() == 1) {
                    stringBuffer.append("纸质票");
                    stringBuffer.append("  ");
                    // For paper invoices the express line appears only when an express number
                    // exists, and the express download view is then hidden.
                    if (!EmptyUtils.isEmpty((Object) bean.getExpressNo())) {
                        helper.setText(R.id.tv_express_number, bean.getExpressName() + "快递单号: " + bean.getExpressNo());
                        helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                        helper.getView(R.id.tv_express_number).setVisibility(View.VISIBLE);

                    }
                }
                if (bean.getInvoiceType() == 0) {
                    stringBuffer.append("个人");
                    stringBuffer.append("  ");
                } else if (bean.getInvoiceType() == 1) {
                    stringBuffer.append("企事业单位");
                    stringBuffer.append("  ");
                } else if (bean.getInvoiceType() == 2) {
                    // Invoice type 2 discards the parts built so far, so the text becomes only the
                    // collective label.
                    stringBuffer.setLength(0);
                    helper.getView(R.id.tv_down_express).setVisibility(View.GONE);
                    stringBuffer.append("集体");
                    stringBuffer.append("  ");
                }
                helper.setText(R.id.tv_invoice_status, stringBuffer.toString());
            } else if (bean.getInvoiceStatus() == 1 || bean.getInvoiceStatus() == 3) {
                helper.setText(R.id.tv_invoice_status, "发票生成中");
            } else if (bean.getInvoiceStatus() == 0 || bean.getInvoiceStatus() == -1) {

                // Status 0 or -1 also says whether a supplementary invoice is allowed, based on
                // isSupplementInvoice.
                helper.getView(R.id.tv_can_invoice_status).setVisibility(View.VISIBLE);
                if (bean.isSupplementInvoice()) {
                    helper.setText(R.id.tv_can_invoice_status, "(可补开发票)");
                } else {
                    helper.setText(R.id.tv_can_invoice_status, "(不可补开发票)");
                }

                if (bean.getInvoiceStatus() == -1) {
                    helper.setText(R.id.tv_invoice_status, "禁止开票");
                } else {
                    helper.setText(R.id.tv_invoice_status, "未开发票");
                }

            } else if (bean.getInvoiceStatus() == -1) {
                helper.setText(R.id.tv_invoice_status, "禁止开票");
            } else if (bean.getInvoiceStatus() == 6) {
                helper.setText(R.id.tv_invoice_status, "发票已邮寄");
            } else if (bean.getInvoiceStatus() == 7) {
                helper.setText(R.id.tv_invoice_status, "集体票已开");

            }
        } else {
            helper.getView(R.id.tv_down_invoice).setVisibility(View.GONE);
        }

        // A positive refund shows the refund line. Zero or less hides it and clears its text.
        if (bean.getRefundPrice() > 0) {
            helper.getView(R.id.tv_refund_money).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_refund_money, "退款: ￥" + bean.getRefundPrice());
        } else {
            helper.getView(R.id.tv_refund_money).setVisibility(View.GONE);
            helper.setText(R.id.tv_refund_money, "");
        }
    }
}
