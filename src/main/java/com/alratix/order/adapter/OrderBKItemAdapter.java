/*
 * Binds each order line item to a row that shows a status badge chosen from the order status, the
 * price, the quantity, an optional order number, and an image and name chosen by the item type.
 * Each bind first hides the card number, order number and tv_kaoshika views, then shows only what
 * the current item has. OrderBKListAdapter builds one instance per order card and passes in the
 * open type and invoice status. setHideStatus can hide the badge after all branches have run. The
 * badge is registered as a child click target, so taps on it reach the item-child listener set on
 * this adapter.
 */
package com.alratix.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderInfoBean;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class OrderBKItemAdapter extends BaseQuickAdapter<OrderInfoBean, BaseViewHolder> {
    private int selectedPosition;
    /**
     * 是否隐藏订单项状态
     */
    private boolean hideStatus;
    private int invoiceStatus;
    private int openType;

    public OrderBKItemAdapter(List<OrderInfoBean> data) {
        super(R.layout.order_item_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean item) {
        // Reset views that only some items show, because rows are recycled and would otherwise
        // keep the previous item's card or order number.
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_order_num).setVisibility(View.GONE);
        helper.setGone(R.id.tv_class_type, false);
        // Status 2, 3 or 5 shows a grey refund-in-progress badge, 1 a green mail-invoice badge, 7
        // refund succeeded and 4 or 6 refund failed; other status values match no branch here.
        if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3 || item.getOrderStatus() == 5) {
            helper.setText(R.id.tv_order_item_status, "退款中");
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_ccc_hollow);
        } else if (item.getOrderStatus() == 1) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "邮寄发票");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.clr_13B643));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_28b465_hollow);
        } else if (item.getOrderStatus() == 7) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "退款成功");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.black_66));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_666666_hollow);
        } else if (item.getOrderStatus() == 4 || item.getOrderStatus() == 6) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_item_status, "退款失败");
            helper.setTextColor(R.id.tv_order_item_status, ContextCompat.getColor(mContext, R.color.color_CCCCCC));
            helper.setBackgroundRes(R.id.tv_order_item_status, R.drawable.bg_ccc_hollow);
        }
        ((TextView) helper.getView(R.id.tv_name)).setMaxLines(1);
        helper.setText(R.id.tv_price, "单价: " + item.getPrice());
        if (!TextUtils.isEmpty(item.getOrderNumber())) {
            helper.setText(R.id.tv_order_num, "订单号: " + item.getOrderNumber());
            helper.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
        }
        // Quantity is shown with an X prefix, e.g. num 2 gives "X2".
        helper.setText(R.id.tv_number, "X" + item.getNum());
        // Type 0 uses the class image and name, and types 1 and 4 use the plan image and name,
        // with 4 adding the service-charge suffix. Type 2 is an exam card with a local image, a
        // fixed name and the card number, and it hides the status badge.
        if (item.getType() == 0) {
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_item), item.getClassImage(), ScreenUtils.dp2px(3.0F), R.mipmap.course_defult);
            helper.setText(R.id.tv_name, item.getClassName());
        } else if (item.getType() == 1 || item.getType() == 4) {
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_item), item.getPlanImg(), ScreenUtils.dp2px(3.0F), R.mipmap.course_defult);
            String serviceDes = "";
            if (item.getType() == 4) {
                serviceDes = mContext.getString(R.string.plan_service_charge);
            }
            helper.setText(R.id.tv_name, item.getPlanName() + serviceDes);
        } else if (item.getType() == 2) {
            helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
            helper.setText(R.id.tv_name, "考试卡");
            ImageLoader.loadResourceImage(mContext, (ImageView) helper.getView(R.id.iv_item), R.mipmap.order_card, ScreenUtils.dp2px(3.0F));
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_card_num, item.getCardNumber());
        }
        // Runs after every branch above so that hideStatus overrides any badge they made visible.
        if (hideStatus) helper.getView(R.id.tv_order_item_status).setVisibility(View.GONE);
        // The badge is a child click target, so taps reach the OrderBKItemClickListener that
        // OrderBKListAdapter sets on this adapter.
        helper.addOnClickListener(R.id.tv_order_item_status);
    }


    public void setOpenType(int openType) {
        this.openType = openType;
    }

    /**
     * Calls notifyDataSetChanged, so every visible row rebinds.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the flag takes effect on each row's next bind; set it before the rows
     * bind, or refresh afterwards.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
