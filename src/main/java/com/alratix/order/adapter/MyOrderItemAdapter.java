/*
 * Renders the line items of one order into order_item_course_item rows. The parent adapter passes
 * order-level values in through the setters before attaching this adapter. convert resets the
 * optional views, then sets the refund-state label from each line's own orderStatus and the
 * course-category tag. It then writes the price, image and name, and finally applies the exam-card
 * and type-4 overrides, which overwrite what was written earlier.
 */
package com.alratix.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class MyOrderItemAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean.InfoBean, BaseViewHolder> {
    private int openType;//0电子票，1纸质票
    private int status;// 0 待支付 1已支付 2已退款 -1 已取消
    private int invoiceStatus;//0:未开发票 1：生成中 2：已发票 -1 已禁止开票
    /**
     * The order's changeOrder value, read in the last condition of convert.
     */
    private int changeOrder;

    /**
     * The order-level type, as opposed to the line's own getType(). convert compares it against 2
     * and 4.
     */
    private int type;
    private double realyPrice;


    public MyOrderItemAdapter(List<Order.DataBean.ResultBean.ListBean.InfoBean> data) {
        super(R.layout.order_item_course_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Order.DataBean.ResultBean.ListBean.InfoBean item) {
        // Resets views for recycled rows. The name can run to two lines by default.
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_class_type).setVisibility(View.GONE);
        helper.setVisible(R.id.course_status, true);
        helper.setVisible(R.id.tv_price, true);
        ((TextView) helper.getView(R.id.tv_name)).setMaxLines(2);
        //退款状态：2、3、5-退款中、4、6-退款失败、7-已退款
        if (item.getOrderStatus() == 2 || item.getOrderStatus() == 3 || item.getOrderStatus() == 5) {
            helper.setText(R.id.course_status, "退款中");
        } else if (item.getOrderStatus() == 7) {
            helper.setText(R.id.course_status, "已退款");
        } else if (item.getOrderStatus() == 4 || item.getOrderStatus()==6) {
            helper.setText(R.id.course_status, "退款失败");
        } else {
            helper.setVisible(R.id.course_status, false);
        }
        // Type-1 lines show the class-category tag and cut the name to one line to make room for
        // it. Other types clear the tag text, and the tag stays hidden from the reset.
        if (item.getType() == 1) {
            helper.setVisible(R.id.tv_class_type, true);
            ((TextView) helper.getView(R.id.tv_name)).setMaxLines(1);
            //0:专业课,1:公需课 2:考前辅导课
            if (item.getClassType() == 0) {
                helper.setText(R.id.tv_class_type, "专业课");
            } else if (item.getClassType() == 1) {
                helper.setText(R.id.tv_class_type, "公需课");
            } else if (item.getClassType() == 2) {
                helper.setText(R.id.tv_class_type, "考前辅导课");
            }
        } else {
            helper.setText(R.id.tv_class_type, "");
        }
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_item), item.getImage(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_name, item.getName());
        // A line is drawn as an exam card if either its own type or the order's type is 2. This
        // replaces the name and the image already set above and shows the card number.
        if (item.getType() == 2 || this.type == 2) {
            helper.setText(R.id.tv_name, "考试卡");
            helper.setText(R.id.tv_card_num, item.getCardNumber());
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            ImageLoader.loadResourceImage(mContext, (ImageView) helper.getView(R.id.iv_item), R.mipmap.order_card, ScreenUtils.dp2px(5.0F));
        }
        // Because of the second operand, this is true only when the order type is 4. The name then
        // gets three lines and the price and quantity views are hidden.
        if ((type == 3 || type == 4 || changeOrder == 3) && type == 4) {
            ((TextView) helper.getView(R.id.tv_name)).setMaxLines(3);
            helper.setVisible(R.id.tv_price, false);
            helper.setVisible(R.id.tv_number, false);
        }

    }

    public void setChangeOrder(int changeOrder) {
        this.changeOrder = changeOrder;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRealyPrice(double realyPrice) {
        this.realyPrice = realyPrice;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
