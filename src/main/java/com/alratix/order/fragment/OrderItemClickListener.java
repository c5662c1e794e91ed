/*
 * Handles the buttons inside each OrderFragment row, writing what it needs into the fragment's
 * package-visible fields before acting. Cancel opens a confirmation dialog, and refund starts
 * RefundActivity with the order's details. Pay stores the order's id, type, number and invoice id,
 * then calls presenter.changeUnit. Repeat purchase branches on order type, and the invoice button
 * opens a download URL in an external viewer. Cancel, pay and download skip taps that
 * ClickUtils.isFastDoubleClick reports as too fast.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.session.AccountPrefs;
import com.alratix.common.util.ClickUtils;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.order.activity.OrderRepayActivity;
import com.alratix.order.activity.RefundActivity;

import java.util.ArrayList;

class OrderItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OrderFragment fragment;

    OrderItemClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedOrder is replaced on every button click, even one that returns early. The
        // confirm lambdas read it only when tapped, so they act on whichever order was selected
        // last.
        fragment.selectedOrder = (Order.DataBean.ResultBean.ListBean) adapter.getData().get(position);
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.cancel_pay:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // onUnitPayCancelled and onOrderCancelled update or remove the row at this position.
                fragment.clickedPosition = position;
                // Status 3 orders take the offline-payment prompt and cancelUnitPayOrder. All others
                // use cancelOrder.
                if (fragment.selectedOrder.getStatus() == 3) {
                    SimpleCommonDialog dialog1 = new SimpleCommonDialog(fragment.getActivity(),
                            "确定取消线下支付 ?", "通知", () -> fragment.presenter.cancelUnitPayOrder(fragment.selectedOrder.getId()));
                    dialog1.show();
                    dialog1.setExtraVisibility(View.VISIBLE);
                } else {
                    SimpleCommonDialog dialog = new SimpleCommonDialog(fragment.getActivity(), "确定取消该订单 ?",
                            "通知", () -> fragment.presenter.cancelOrder(fragment.selectedOrder.getId()));
                    dialog.show();
                    dialog.setExtraVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_apply_refund:
                // Type 0 orders pass only id and type. Other types also pass each info item's
                // orderInfoId and name in matching order, plus realyPrice, but only when info is
                // non-empty.
                intent = new Intent(fragment.getActivity(), RefundActivity.class);
                bundle = new Bundle();
                bundle.putBoolean("isApplyRefund", true);
                bundle.putInt("orderId", fragment.selectedOrder.getId());
                bundle.putInt("type", fragment.selectedOrder.getType());
                if (fragment.selectedOrder.getType() != 0) {
                    if (fragment.selectedOrder.getInfo() != null && fragment.selectedOrder.getInfo().size() > 0) {
                        ArrayList<Integer> orderInfoIds = new ArrayList<>();
                        ArrayList<String> courseNames = new ArrayList<>();
                        for (Order.DataBean.ResultBean.ListBean.InfoBean entity : fragment.selectedOrder.getInfo()) {
                            orderInfoIds.add(entity.getOrderInfoId());
                            courseNames.add(entity.getName());
                        }
                        bundle.putIntegerArrayList("orderInfoIds", orderInfoIds);
                        bundle.putStringArrayList("courseNameS", courseNames);
                        bundle.putDouble("money", fragment.selectedOrder.getRealyPrice());
                    }
                }
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
                break;
            case R.id.tv_go_pay:
                // Status 3 orders, which cancel_pay treats as offline payments, are ignored here.
                if (fragment.selectedOrder.getStatus() == 3) {
                    return;
                }
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // These fields are stored before changeUnit because showUnitChange,
                // OrderPayListener and showPendingCount read them from the fragment, not from the
                // row.
                fragment.clickedPosition = position;
                fragment.orderId = fragment.selectedOrder.getId();
                fragment.productType = fragment.selectedOrder.getType();
                fragment.orderNumber = fragment.selectedOrder.getOrderNumber();
                fragment.invoiceId = fragment.selectedOrder.getSuppleInvoiceId();
                fragment.presenter.changeUnit(fragment.selectedOrder.getId());
                break;
            case R.id.tv_once_more_buy:
                // Type 1 buys again through requestOrderOperation with pid and prid, type 0 opens
                // OrderRepayActivity, and any other type does nothing.
                if (fragment.selectedOrder.getType() == 1) {
                    fragment.requestOrderOperation(fragment.selectedOrder.getPid(), fragment.selectedOrder.getPrid());
                } else if (fragment.selectedOrder.getType() == 0) {
                    OrderRepayActivity.start(fragment.getActivity(), fragment.selectedOrder.getId());
                }
                break;
            case R.id.tv_down_express:
                if (ClickUtils.isFastDoubleClick()) {
                    return;
                }
                // The download uses the selected order's suppleInvoiceId and download type 1 (PDF).
                Uri uri = Uri.parse(String.format("https://portal.example/api/order/app/order/downLoadInvoice?token=%s&id=%s&downloadType=%s",
                        AccountPrefs.getAccountToken(), fragment.selectedOrder.getSuppleInvoiceId(), 1));
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                fragment.activity.startActivity(viewIntent);
                break;
            default:
                break;
        }
    }
}
