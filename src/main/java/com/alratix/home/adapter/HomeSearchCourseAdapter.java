/*
 * Binds CourseBean search results into rows of item_search_course_adapter. Each row shows cover,
 * title, hours with unit label, teacher, a course type label and a "¥" price. The cart icon is
 * registered so its clicks reach the adapter's child-click listener.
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

public class HomeSearchCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    /**
     * The unit label of the row being bound, from its item's classUnit.
     */
    String classUnitLabel = "";

    public HomeSearchCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_search_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppimg(),
                ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getName());
        // classUnit 0 gives the class-hour label and any other value gives the credit-hour label.
        // The field keeps the label of the last row bound.
        classUnitLabel = item.getClassUnit() == 0 ?
                mContext.getString(R.string.class_hour) : mContext.getString(R.string.credit_hour);
        helper.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour()) + classUnitLabel);
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        // Types 0, 1 and 2 map to the professional, public-required and helping labels. Any other
        // type sets no text, so tv_course_type keeps whatever it already shows.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.professional_course));
                break;
            case 1:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.public_need_course));
                break;
            case 2:
                helper.setText(R.id.tv_course_type, mContext.getString(R.string.helping_course));
                break;
        }
        // The price is shown as "¥" followed by the formatTwoDecimals result.
        helper.setText(R.id.tv_price, "¥" + DecimalUtils.formatTwoDecimals(item.getPrice()));
        // 设置点击监听器
        helper.addOnClickListener(R.id.iv_add_cart);
    }
}
