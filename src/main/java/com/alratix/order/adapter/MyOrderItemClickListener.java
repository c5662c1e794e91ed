/*
 * Routes taps on child views inside one order row's nested item list, choosing an action from the
 * tapped view and the item's order status. The listener keeps the outer adapter (for context, type
 * and the shared onOrderChildClickListener), the outer row's order bean (for the order id) and
 * that row's holder (for the outer position). Status 1 opens PostInvoiceActivity directly. Every
 * other handled case forwards the order id, type, both positions and the item to the adapter's
 * listener, and is skipped when that listener is null. Repeated fast taps are dropped before
 * anything else runs.
 */
package com.alratix.order.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.util.ClickUtils;
import com.alratix.order.activity.PostInvoiceActivity;

    /**
     * 子条目点击事件
     */
    class MyOrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

        /**
         * Outer adapter: supplies mContext for starting activities, the type value passed along,
         * and the optional callback; it is a different object from the nested adapter handed to
         * onItemChildClick.
         */
        final MyOrderAdapter adapter;
        /**
         * Outer order of the row this listener was built for; its getId() is sent as orderId in
         * every branch.
         */
        final Order.DataBean.ResultBean.ListBean bean;
        /**
         * Outer row holder; its layout position is read at click time, so mainPosition follows the
         * row's current place in the list.
         */
        final BaseViewHolder holder;

        MyOrderItemClickListener(MyOrderAdapter adapter, Order.DataBean.ResultBean.ListBean bean, BaseViewHolder holder) {
            this.adapter = adapter;
            this.bean = bean;
            this.holder = holder;
        }

        /**
         * The adapter parameter shadows the field and is the nested list's adapter; position
         * indexes its data, not the outer list.
         */
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            // Read before the view check so both branches share it; the cast requires the nested
            // data to hold InfoBean items.
            Order.DataBean.ResultBean.ListBean.InfoBean infoBean = (Order.DataBean.ResultBean.ListBean.InfoBean) adapter.getData().get(position);
            // Statuses not matched below, for example 8, fall through with no action.
            if (view.getId() == R.id.tv_order_item_status) {
                if (infoBean.getOrderStatus() == 1) {
                    Intent intent = new Intent(this.adapter.mContext,
                            PostInvoiceActivity.class);
                    Bundle bundle = new Bundle();
                    // The nested index (infoPosition) and the outer layout position (mainPosition)
                    // are both sent, so the target screen gets the full two-level location of the
                    // item.
                    bundle.putInt("orderId", bean.getId());
                    bundle.putInt("type", this.adapter.type);
                    bundle.putInt("orderInfoId", infoBean.getOrderInfoId());
                    bundle.putInt("infoPosition", position);
                    bundle.putInt("mainPosition", holder.getLayoutPosition());
                    intent.putExtras(bundle);
                    this.adapter.mContext.startActivity(intent);
                } else if (infoBean.getOrderStatus() == 0) {
                    // Statuses 0 and 7 take the same path, calling onInfoStateClick with true.
                    if (this.adapter.onOrderChildClickListener != null) {
                        this.adapter.onOrderChildClickListener.onInfoStateClick(
                                true,
                                bean.getId(),
                                this.adapter.type,
                                position,
                                holder.getLayoutPosition(),
                                infoBean
                        );
                    }
                } else if (infoBean.getOrderStatus() == 2
                        || infoBean.getOrderStatus() == 3
                        || infoBean.getOrderStatus() == 5) {
                    // Statuses 2, 3 and 5 go to onInfoClick, as do 4 and 6 further down.
                    if (this.adapter.onOrderChildClickListener != null) {
                        this.adapter.onOrderChildClickListener.onInfoClick(bean.getId(),
                                this.adapter.type,
                                position,
                                holder.getLayoutPosition(),
                                infoBean);
                    }
                } else if (infoBean.getOrderStatus() == 7) {
                    if (this.adapter.onOrderChildClickListener != null) {
                        this.adapter.onOrderChildClickListener.onInfoStateClick(
                                true,
                                bean.getId(),
                                this.adapter.type,
                                position,
                                holder.getLayoutPosition(),
                                infoBean
                        );
                    }

                } else if (infoBean.getOrderStatus() == 4 || infoBean.getOrderStatus() == 6) {
                    if (this.adapter.onOrderChildClickListener != null) {
                        this.adapter.onOrderChildClickListener.onInfoClick(bean.getId(),
                                this.adapter.type,
                                position,
                                holder.getLayoutPosition(),
                                infoBean);
                    }
                }
            } else if (view.getId() == R.id.tv_refund_cancel) {
                //取消退款
                if (this.adapter.onOrderChildClickListener != null) {
                    // The refund-cancel view reuses onInfoStateClick and passes false, which is
                    // the only thing separating it from the status 0 and 7 calls.
                    this.adapter.onOrderChildClickListener.onInfoStateClick(
                            false,
                            bean.getId(),
                            this.adapter.type,
                            position,
                            holder.getLayoutPosition(),
                            infoBean
                    );
                }
            }
        }
    }
