/*
 * Read-only list adapter for the courses in an order. Each row shows a rounded cover with a
 * placeholder, the title, the teacher, the study amount, the price and a course type label. Unlike
 * the cart adapter, it sets no check box and no click handlers, so rows only display data.
 */
package com.alratix.shopping.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ShoppingCarModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

/**
 * 课程订单Adapter
 */
public class CourseOrderAdapter extends BaseQuickAdapter<ShoppingCarModel, BaseViewHolder> {
    /**
     * A null list is passed to the base adapter as is.
     */
    public CourseOrderAdapter(@Nullable List<ShoppingCarModel> data) {
        super(R.layout.item_order_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarModel item) {
        ImageView cover = helper.getView(R.id.iv_cover);
        // The corner radius is 5 dp, converted to pixels for the current screen.
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, cover, item.getAppImg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        // Unit 1 formats the trimmed amount with the minutes string resource, and any other unit
        // uses the hours one.
        helper
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_name, item.getTeacher())

                // 课程单位 1:学分, 2:课时
                .setText(R.id.tv_number, item.getUnit() == 1 ?
                        mContext.getString(R.string.study_time_minutes, DecimalUtils.formatTrimmed(item.getShowResult()))
                        : mContext.getString(R.string.study_time_hours, DecimalUtils.formatTrimmed(item.getShowResult())))
                .setText(R.id.tv_price,mContext.getString(R.string.money,item.getPrice()));
        // Types 0, 1 and 2 pick the professional, public required and helping labels. Any other
        // type leaves tv_type with whatever a recycled row last showed.
        switch (item.getType()){
            case 0:
                helper.setText(R.id.tv_type, R.string.professional_course);
                break;
            case 1:
                helper.setText(R.id.tv_type, R.string.public_need_course);
                break;
            case 2:
                helper.setText(R.id.tv_type, R.string.helping_course);
                break;
        }
    }
}
