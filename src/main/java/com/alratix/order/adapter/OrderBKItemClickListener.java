/*
 * Handles taps on the status view of an item in an order row's nested list for the BK order list,
 * using the outer adapter's context, clickPosition and listener. Status 1 opens
 * PostInvoiceActivity with the order and item ids and both positions. Statuses 2, 3 and 4 do
 * nothing. Any other status reports the item's price, ids and positions through the adapter's
 * onSummaryChanged when a listener is set.
 */
package com.alratix.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.BKListModel;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.util.ClickUtils;
import com.alratix.order.activity.PostInvoiceActivity;

    /**
     * 子条目点击事件
     */
    class OrderBKItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

        final OrderBKListAdapter adapter;
        final BKListModel.DataBean.ListBean bean;
        final BaseViewHolder holder;

        OrderBKItemClickListener(OrderBKListAdapter adapter, BKListModel.DataBean.ListBean bean, BaseViewHolder holder) {
            this.adapter = adapter;
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (view.getId() == R.id.tv_order_item_status) {
                // The cast happens only after the view id matches, so taps on other child views
                // never touch the data.
                OrderInfoBean infoBean = (OrderInfoBean) quickAdapter.getData().get(position);
                if (infoBean.getOrderStatus() == 2) {
                    return;
                }
                if (infoBean.getOrderStatus() == 1) {
                    Intent intent = new Intent(this.adapter.mContext,
                            PostInvoiceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("orderId", bean.getId());
                    // The "type" extra is filled from the adapter's clickPosition.
                    bundle.putInt("type", this.adapter.clickPosition);
                    bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                    bundle.putInt("infoPosition", position);
                    bundle.putInt("mainPosition", holder.getLayoutPosition());
                    intent.putExtras(bundle);
                    this.adapter.mContext.startActivity(intent);
                } else if (infoBean.getOrderStatus() == 3 || infoBean.getOrderStatus() == 4) {
                    return;
                } else {

                    // Reached for every status outside 1 to 4, for example 0 or 5; with no
                    // listener set, the tap has no effect.
                    if (this.adapter.listener != null) {
                        // Argument order: real price, order id, clickPosition, order-info id,
                        // nested position, outer layout position.
                        this.adapter.listener.onSummaryChanged(
                                infoBean.getRealyPrice(),
                                infoBean.getOrderId(),
                                this.adapter.clickPosition,
                                infoBean.getOrderInfoId(),
                                position,
                                holder.getLayoutPosition()
                        );
                    }
                }
            }
        }
    }
