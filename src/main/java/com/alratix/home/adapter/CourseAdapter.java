/*
 * Binds CourseBean items into rows of item_course_layout. Each row shows a rounded cover image
 * with a placeholder, a shortened title, and the hour value with its unit label.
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

public class CourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    private boolean selectable;// 是否是可选状态

    public CourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_course_layout, data);
    }

    /**
     * The unit label of the row being bound, from its item's classUnit.
     */
    String classUnitLabel = "";

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppimg(),
                ScreenUtils.dp2px(4.0F), R.mipmap.course_defult);
        // Titles longer than 13 characters keep their first 13 characters and get "..." appended.
        // A 20-character name shows 13 characters plus the dots, while a name of exactly 13
        // characters shows unchanged.
        helper.setText(R.id.tv_course_title, item.getName().length() > 13 ? item.getName().substring(0, 13) + "..." :
                item.getName());
        // classUnit 0 picks the class-hour label and any other value picks the credit-hour label.
        // The field is overwritten on every bind, so it holds the label of the last row bound.
        classUnitLabel = item.getClassUnit() == 0 ?
                mContext.getString(R.string.class_hour) : mContext.getString(R.string.credit_hour);
        helper.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour()) + classUnitLabel);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
