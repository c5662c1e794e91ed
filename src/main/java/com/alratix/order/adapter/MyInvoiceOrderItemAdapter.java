/*
 * Binds an order's course entries to rows showing image, name, unit price and quantity. A row
 * becomes an exam card when either the entry or the whole order has type 2. The entry's order
 * status decides whether the status label shows.
 */
package com.alratix.order.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.Order;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class MyInvoiceOrderItemAdapter extends BaseQuickAdapter<Order.DataBean.ResultBean.ListBean.InfoBean, BaseViewHolder> {

    private int type;
    private int changeOrder; //是否是变更课程订单
    public MyInvoiceOrderItemAdapter(List<Order.DataBean.ResultBean.ListBean.InfoBean> data) {
        super(R.layout.order_item_course_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order.DataBean.ResultBean.ListBean.InfoBean bean) {
        // The card number and exam-card tag start hidden, and the status label starts visible but
        // empty, so only the branches below reveal them.
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.setGone(R.id.tv_class_type, false);
        helper.setVisible(R.id.tv_refund_cancel, false);
        helper.setVisible(R.id.course_status, true);
        helper.setText(R.id.course_status, "");
        helper.setText(R.id.tv_price, "单价: ￥" + bean.getPrice());
        helper.setText(R.id.tv_number, "X" + bean.getNum());
        ImageLoader.loadRoundedImageWithPlaceholder(mContext,(ImageView) helper.getView(R.id.iv_item),bean.getImage(),ScreenUtils.dp2px(5.0F),R.mipmap.course_defult);
        helper.setText(R.id.tv_name, bean.getName());
        // The entry's own type or the order type given through setType can make this a card row.
        // That replaces the name and image with the card label and a local card image.
        if (bean.getType() == 2 || type == 2) {
            helper.setText(R.id.tv_name, "考试卡");
            helper.setText(R.id.tv_card_num, bean.getCardNumber());
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            ImageLoader.loadResourceImage(mContext,(ImageView) helper.getView(R.id.iv_item),R.mipmap.order_card,ScreenUtils.dp2px(5.0F));
        }

        // Order statuses 2 through 7 keep the status label visible, and only 7 shows the refunded
        // text. Any other status hides it.
        if (bean.getOrderStatus() == 2 || bean.getOrderStatus() == 3 || bean.getOrderStatus() == 5) {

        } else if (bean.getOrderStatus() == 7) {
            helper.setText(R.id.course_status, "已退款");
        } else if (bean.getOrderStatus() == 4 || bean.getOrderStatus() == 6) {

        } else {
            helper.setVisible(R.id.course_status, false);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChangeOrder(int changeOrder) {
        this.changeOrder = changeOrder;
    }
}
