/*
 * Handles taps on child views in OrderRefundFragment's refund list: buy again, refund detail, and
 * withdrawing a refund. The tapped OrderRefundBean is read from the fragment's refundAdapter. The
 * fragment's activity, presenter and requestRefundOperation carry out each action.
 */
package com.alratix.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alratix.R;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.dialog.SimpleCommonDialog;
import com.alratix.order.activity.OrderRepayActivity;
import com.alratix.order.activity.RefundActivity;

import java.util.ArrayList;

class OrderRefundItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OrderRefundFragment fragment;

    OrderRefundItemClickListener(OrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter,
                                 View view,
                                 int position) {
        // The bean comes from the fragment's refundAdapter rather than from the adapter parameter.
        OrderRefundBean bean = (OrderRefundBean) this.fragment.refundAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_once_more_buy:
                //再次购买
                if (bean.getOrderType() == 1) {
                    fragment.requestRefundOperation(
                            bean.getRefundGoodsList().get(0).getPlanId(),
                            bean.getRefundGoodsList().get(0).getPrid()
                    );
                } else if (bean.getOrderType() == 0) {
                    OrderRepayActivity.start(
                            this.fragment.getActivity(),
                            bean.getOid()
                    );
                }
                break;
            case R.id.tv_refund_detail:
                ArrayList<Integer> ids = new ArrayList<>();
                ArrayList<String> names = new ArrayList<>();
                // ids and names are filled in step, so index i in both lists describes the same
                // refund good.
                for (OrderRefundBean.RefundGoodsListBean model : bean.getRefundGoodsList()) {
                    ids.add(model.getOrderInfoId());
                    names.add(model.getShowName());
                }
                Intent intent = new Intent(this.fragment.getActivity(), RefundActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("orderId", bean.getOid());
                bundle.putInt("type", bean.getOrderType());
                bundle.putIntegerArrayList("orderInfoIds", ids);
                bundle.putStringArrayList("courseNameS", names);
                bundle.putDouble("money", bean.getRefundPrice());
                intent.putExtras(bundle);
                fragment.getActivity().startActivity(intent);
                break;
            case R.id.tv_cancel_refund:
                // The callback runs only when the dialog is confirmed; cancelling the dialog sends
                // nothing.
                new SimpleCommonDialog(this.fragment.activity,
                        "确认要将此退款申请撤回？",
                        this.fragment.getString(R.string.hint), true, () -> {
                    // Ids are collected when the dialog is confirmed, from the goods list of the
                    // bean that was tapped.
                    ArrayList<Integer> orderInfoIds = new ArrayList<>();
                    for (OrderRefundBean.RefundGoodsListBean model : bean.getRefundGoodsList()) {
                        orderInfoIds.add(model.getOrderInfoId());
                    }
                    this.fragment.presenter.cancelRefunds(bean.getOid(), orderInfoIds);
                }).showSafely();
                break;
            default:
                break;
        }
    }
}
