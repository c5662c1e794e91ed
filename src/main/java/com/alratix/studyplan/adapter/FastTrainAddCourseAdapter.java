/*
 * Binds rows of the fast-training course picker from FastSelectCourseBean items, using the same
 * row layout logic as the add-course list. A full bind fills the image, title, first teacher,
 * price, type label, hours text and selection icon. A bind carrying a payload only swaps the
 * selection icon. The layout is passed in by the caller, so it must contain every view id read
 * here.
 */
package com.alratix.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.FastSelectCourseBean;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class FastTrainAddCourseAdapter extends BaseQuickAdapter<FastSelectCourseBean, BaseViewHolder> {


    /**
     * No initial data is given, so rows appear only after the caller sets or adds data.
     */
    public FastTrainAddCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            //如果payloads为空，说明是刚创建的item布局需要全局绑定数据
            onBindViewHolder(holder, position);
        } else {
            //只更新item里特定的view
            //类型自己定义
            int type = (int) payloads.get(0);

            if (type == 1) {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);

            } else {

                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);

            }

        }

    }

    @Override
    protected void convert(BaseViewHolder holder, FastSelectCourseBean item) {

        ImageLoader.loadImageWithPlaceholder(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.getImg(),
                R.mipmap.course_defult);
        holder.setText(R.id.tv_course_title, item.getClassName())
                .setText(R.id.tv_teacher, item.getFirstTeacher())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        holder.getView(R.id.iv_course_select).setVisibility(View.VISIBLE);
        // The type labels are hard-coded Chinese strings here. Types other than 0 and 1 keep
        // whatever label the recycled row had.
        if (item.getType() == 0) {
            holder.setText(R.id.tv_course_type, "专业课");

        } else if (item.getType() == 1) {
            holder.setText(R.id.tv_course_type, "公需课");
        }

        // The icon follows the bean's ischose flag, which is the same state the payload path
        // redraws on its own.
        if (item.isIschose()) {
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);

        } else {

            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);

        }

        // The class hour is taken as a double before formatting; unit 0 appends 课时, unit 1 appends
        // 学分, and other units leave the text unchanged.
        switch (item.getUnit()) {
            case 0:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour().doubleValue()) + "课时");
                break;
            case 1:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour().doubleValue()) + "学分");
                break;
            default:
                break;
        }
    }
}
