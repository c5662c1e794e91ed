/*
 * Binds refund course rows with the goods name and, for refundable rows, a select tag, class type
 * and refundable amount. A bind that carries a payload only swaps the select tag image. An empty
 * payload list does a full bind through convert.
 */
package com.alratix.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.RefundCourse;

import java.util.List;

/**
 *   退款课程订单
 */
public class RefundCourseAdapter extends BaseQuickAdapter<RefundCourse, BaseViewHolder> {
    private Context context;
    /**
     * When true, every row hides its select tag, amount and type, whatever its orderInfoId.
     */
    private boolean notRefundable;


    public RefundCourseAdapter(Context context, List<RefundCourse> data) {
        super(R.layout.item_refund_course_layout, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions);
        } else {
            // The first payload must be an Integer; 1 shows the selected tag and any other value
            // the unselected one.
            if ((Integer) payloads.get(0) == 1) {
                holder.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_select_tag);
            } else {
                holder.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_unselect_tag);
            }
        }
    }

    /**
     * Does not notify; set it before the rows bind, or refresh afterwards.
     */
    public void setNotRefundable(boolean notRefundable) {
        this.notRefundable = notRefundable;
    }

    @Override
    protected void convert(BaseViewHolder helper, RefundCourse item) {
        helper.setText(R.id.tv_course_name, item.getGoodsName());
        // A row is refundable only when orderInfoId is not null and notRefundable is false.
        // setGone with true makes the tag, amount and type visible, and the amount is appended as
        // returned after 可退￥.
        if (item.getOrderInfoId() != null && !notRefundable) {
            helper.setGone(R.id.iv_select_tag,true);
            helper.setGone(R.id.tv_refund_money,true);
            helper.setGone(R.id.tv_course_type,true);
            helper.setText(R.id.tv_course_type, item.getClassType());
            helper.setText(R.id.tv_refund_money, "可退￥" + item.getCanRefundPrice());
            if (item.isSelect()) {
                helper.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_select_tag);
            } else {
                helper.getView(R.id.iv_select_tag).setBackgroundResource(R.mipmap.iv_unselect_tag);
            }
        }else {
            helper.setGone(R.id.iv_select_tag,false);
            helper.setGone(R.id.tv_refund_money,false);
            helper.setGone(R.id.tv_course_type,false);
        }

    }
}
