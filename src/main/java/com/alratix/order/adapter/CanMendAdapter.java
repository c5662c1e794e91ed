/*
 * Binds orders to rows of the order item layout and shows each one as not invoiced. Each row holds
 * the order number, dates, prices and coupon, and it lists the order's courses in a nested list. A
 * checkbox mirrors the order's checked flag, and a partial refresh with a payload updates only
 * that checkbox.
 */
package com.alratix.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderBean;
import com.alratix.common.util.EmptyUtils;

import java.util.List;

public class CanMendAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public CanMendAdapter(List<OrderBean> data) {
        super(R.layout.item_main_order, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Otherwise the first payload
        // must be a Boolean and only the checkbox is set. For example, notifyItemChanged(pos,
        // true) ticks it without rebuilding the nested list.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            boolean isChecked = (boolean) payloads.get(0);
            CheckBox cb_select = holder.getView(R.id.cb_select);
            cb_select.setChecked(isChecked);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean bean) {
        helper.setText(R.id.tv_order_number, "订单号: " + bean.getOrderNumber());

        // This row variant always hides the pay area and shows the selection checkbox.
        helper.getView(R.id.rl_pay_order).setVisibility(View.GONE);
        helper.getView(R.id.cb_select).setVisibility(View.VISIBLE);

        RecyclerView rvOrder = helper.getView(R.id.rv_order);
        rvOrder.setNestedScrollingEnabled(false);
        rvOrder.setLayoutManager(new LinearLayoutManager(mContext));
        // A new nested adapter is built on each bind. It hides statuses and receives the order's
        // type as its selected position.
        OrderBKItemAdapter orderItemAdapter = new OrderBKItemAdapter(null);
        rvOrder.setAdapter(orderItemAdapter);
        orderItemAdapter.setHideStatus(true);
        orderItemAdapter.setSelectedPosition(bean.getType());
        orderItemAdapter.setNewData(bean.getInfo());

        // Taps on the row layout reach the adapter's child click listener.
        helper.addOnClickListener(R.id.ll_layout);
        rvOrder.setOnTouchListener(new LayoutTouchForwarder(this,helper));

        // An empty date leaves the existing date text untouched.
        if (!EmptyUtils.isEmpty((Object) bean.getCreateDate()))
            helper.setText(R.id.tv_order_time, "下单日期: " + bean.getCreateDate());

        if (!EmptyUtils.isEmpty((Object) bean.getPayDate()))
            helper.setText(R.id.tv_pay_time, "支付日期: " + bean.getPayDate());

        helper.setText(R.id.tv_order_total, "￥" + bean.getOrderPrice());
        TextView tv_coupon_money = helper.getView(R.id.tv_coupon_money);
        // The coupon label and amount show only when isUseCoupon is nonzero, and the amount shown
        // is prePrice.
        if (bean.getIsUseCoupon() == 0) {
            helper.getView(R.id.tv_coupon).setVisibility(View.GONE);
            tv_coupon_money.setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_coupon).setVisibility(View.VISIBLE);
            tv_coupon_money.setVisibility(View.VISIBLE);
            tv_coupon_money.setText("￥" + bean.getPrePrice());
        }


        CheckBox cb_select = helper.getView(R.id.cb_select);
        cb_select.setChecked(bean.isChecked());
        // The paid amount shown excludes refunds, as the getter returns it.
        helper.setText(R.id.tv_real_money, "￥" + bean.getOrderRelPriceExceptRefund());
        helper.setText(R.id.tv_invoice_status, "未开发票");
    }
}
