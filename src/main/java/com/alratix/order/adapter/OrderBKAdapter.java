/*
 * Binds items of a BKDetailsModel into item_order_pay rows. Each bind resets the optional views
 * and then branches on the item type. Type 0 is a course, types 1 and 4 are plan items (4 being a
 * service fee) and type 2 is an exam card. Any other type keeps only the reset state, so texts
 * from an earlier binding of that row stay in place.
 */
package com.alratix.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.BKDetailsModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class OrderBKAdapter extends BaseQuickAdapter<BKDetailsModel.DataBean.ListBean, BaseViewHolder> {

    public OrderBKAdapter(@Nullable List<BKDetailsModel.DataBean.ListBean> data) {
        super(R.layout.item_order_pay, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BKDetailsModel.DataBean.ListBean item) {
        // Price, card and quantity views start hidden and the type and name views visible, with a
        // one-line title. Each branch then shows only what it needs.
        helper.getView(R.id.tv_plan_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_price).setVisibility(View.GONE);
        helper.getView(R.id.tv_kaoshika).setVisibility(View.GONE);
        helper.getView(R.id.tv_card_num).setVisibility(View.GONE);
        helper.getView(R.id.tv_number).setVisibility(View.GONE);
        helper.getView(R.id.tv_type).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_title)).setMaxLines(1);
        if (item.getType() == 0) {//课程
            helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getClassImage(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
            helper.setText(R.id.tv_title, item.getClassName()).setText(R.id.tv_name, item.getTeacher());
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            // The money_s string resource formats the paid amount. The class type goes into
            // tv_type and the teacher name into tv_name.
            helper.setText(R.id.tv_price, mContext.getString(R.string.money_s, item.getRealyPrice()));

            helper.setText(R.id.tv_type, item.getClassType());
        } else if (item.getType() == 1 || item.getType() == 4) {//专项
            // Plan items show the price in tv_plan_price. tv_price is made visible but left empty,
            // so it keeps its space without showing a value.
            helper.getView(R.id.tv_plan_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, "");
            helper.setText(R.id.tv_plan_price, mContext.getString(R.string.money_s, item.getRealyPrice()));
            String suffix = "";
            // Type 4 is a service fee. The title gets a service-charge suffix and up to three
            // lines, and tv_name is left empty.
            if (item.getType() == 4) {//4服务费
                suffix = item.getType() == 4 ? mContext.getString(R.string.plan_service_charge) : "";
                helper.setText(R.id.tv_name, "");
                ((TextView) helper.getView(R.id.tv_title)).setMaxLines(3);
            } else {
                helper.setText(R.id.tv_name, item.getPlanType());
            }
            helper.setText(R.id.tv_title, item.getPlanName() + suffix);
            ImageLoader.loadRoundedImageWithPlaceholder(mContext, (ImageView) helper.getView(R.id.iv_cover), item.getPlanImg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);

        } else if (item.getType() == 2) {//考试卡
            // Card covers use 3dp corners, while the other cover images use 5dp. tv_type and
            // tv_name are made INVISIBLE rather than GONE, so they keep their layout space.
            ImageLoader.loadResourceImage(mContext, (ImageView) helper.getView(R.id.iv_cover), R.mipmap.order_card, ScreenUtils.dp2px(3.0F));
            helper.getView(R.id.tv_price).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price, mContext.getString(R.string.money_s, item.getRealyPrice()));
            helper.getView(R.id.tv_card_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_type).setVisibility(View.INVISIBLE);
            helper.getView(R.id.tv_name).setVisibility(View.INVISIBLE);
            helper.setText(R.id.tv_card_num, item.getCardNumber());
            helper.setText(R.id.tv_title, "考试卡");

        }

    }
}
