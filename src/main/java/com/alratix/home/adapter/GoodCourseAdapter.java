/*
 * Binds CourseBean items into rows of item_good_course_adapter. Each row shows cover, title, hours
 * with unit label, teacher, teach time and price, and both cart views are registered for child
 * clicks. showBuyState gates the bought badge, the cart icon and the price. While it is off, every
 * row hides all three whatever the item's flags say.
 */
package com.alratix.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.CourseBean;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class GoodCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * The unit label of the row being bound, from its item's classUnit.
     */
    String classUnitLabel = "";

    boolean showBuyState;// 是否显示已购买的状态以及是否选课展示购物车按钮

    public GoodCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_good_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppimg(),
                ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());
        // classUnit 0 gives the class-hour label and any other value gives the credit-hour label.
        classUnitLabel = item.getClassUnit() == 0 ?
                mContext.getString(R.string.class_hour) : mContext.getString(R.string.credit_hour);
        helper.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour()) + classUnitLabel);
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        helper.setText(R.id.tv_course_time, mContext.getString(R.string.course_time, item.getTeachTime() + ""));
        // The price text is "¥" followed by the formatTwoDecimals result for the item's price.
        helper.setText(R.id.tv_price, "¥" + DecimalUtils.formatTwoDecimals(item.getPrice()));
        // 设置点击监听器
        helper.addOnClickListener(R.id.iv_add_cart);
        // Both cart views are registered, so a click on either one reaches the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.add_shopping_cart);
        // 已购买状态
        if (showBuyState && item.getBuyStatus() == 1) {
            // buyStatus 1 with showBuyState on shows the bought badge and the nobuy cart
            // background. The else branch sets both back, so a recycled row does not keep them.
            helper.setVisible(R.id.iv_was_buy, true);
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart_nobuy);
        } else {
            helper.setVisible(R.id.iv_was_buy, false);
            helper.setBackgroundRes(R.id.iv_add_cart, R.mipmap.iv_shopping_cart);
        }
        if (showBuyState && item.getIsBuy() == 1) {
            // isBuy 1 with showBuyState on shows the cart icon and the price. Otherwise both are
            // hidden; for example, isBuy 1 with showBuyState false still hides them.
            helper.setVisible(R.id.iv_add_cart, true);
            helper.setVisible(R.id.tv_price, true);
        } else {
            helper.setVisible(R.id.iv_add_cart, false);
            helper.setVisible(R.id.tv_price, false);
        }
    }

    /**
     * convert reads the flag at bind time, so only rows bound after this call reflect the new
     * value.
     */
    public void setShowBuyState(boolean showBuyState) {
        this.showBuyState = showBuyState;
    }
}
