/*
 * Renders the goods of one refund record into order_item_course_item rows. The single order-type
 * field, set by the parent before binding, chooses which image URL is loaded, whether the row is
 * drawn as an exam card and whether a course-category tag is shown.
 */
package com.alratix.order.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.OrderRefundBean;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class MyOrderRefundItemAdapter extends BaseQuickAdapter<OrderRefundBean.RefundGoodsListBean, BaseViewHolder> {
    /**
     * The refund record's order type, from MyOrderRefundAdapter. convert checks it against the
     * values 0 to 4.
     */
    private int type;

    public MyOrderRefundItemAdapter(List<OrderRefundBean.RefundGoodsListBean> data) {
        super(R.layout.order_item_course_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, OrderRefundBean.RefundGoodsListBean item) {
        helper.setText(R.id.tv_name, item.getShowName());
        // Types 0 and 3 use the app image and types 1 and 4 use the cover image. Other types load
        // nothing here, and type 2 loads the card resource below.
        if (type == 0 || type == 3) {
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_item), item.getAppImgUrl(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        } else if (type == 1 || type == 4) {
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_item), item.getCoverImgUrl(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        }
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // For exam cards the name and image written above are replaced.
        if (type == 2) {
            helper.setText(R.id.tv_name, "考试卡");
            ImageLoader.loadResourceImage(mContext, (ImageView) helper.getView(R.id.iv_item), R.mipmap.order_card, ScreenUtils.dp2px(5.0F));
        }
        // getClassType can be null and is checked before it is compared. A null tag falls to the
        // else branch rather than failing on unboxing. setGone(id, true) shows the tag.
        if (type == 1 && item.getClassType() != null) {
            helper.setGone(R.id.tv_class_type, true);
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
            // The tag is hidden and its text cleared so recycled rows do not keep another item's
            // category.
            helper.setGone(R.id.tv_class_type, false);
            helper.setText(R.id.tv_class_type, "");
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
