/*
 * Lists courses that can be added to a training plan, each row with a select mark. A full bind
 * fills the row from the item through convert. A bind with a payload only swaps the select icon,
 * which lets the select state change without reloading the picture. The class type, selection and
 * unit come from the item, and each maps to fixed text or icons.
 */
package com.alratix.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.TrainPlanAddCourseModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class TrainAddCourseAdapter extends BaseQuickAdapter<TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean, BaseViewHolder> {

    public TrainAddCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A partial refresh passes an integer payload: 1 shows the selected icon, and any other value
     * shows the unselected one.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, the call falls back to the full bind, which runs convert.
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read. It is cast to int, so callers must pass an Integer.
            if ((int) payloads.get(0) == 1) {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
            } else {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainPlanAddCourseModel.DataBean.ListBeanX.ListBean item) {
        ImageLoader.loadImageWithPlaceholder(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.getImg(), R.mipmap.course_defult);
        holder.setText(R.id.tv_course_title, item.getClassName())
                .setText(R.id.tv_teacher, item.getFirstTeacher())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        holder.getView(R.id.iv_course_select).setVisibility(View.VISIBLE);
        //设置课程类型
        if (item.getClassType() == 0) {
            // A class type other than 0 or 1 leaves the type text that the recycled row last
            // showed.
            holder.setText(R.id.tv_course_type, "专业课");
        } else if (item.getClassType() == 1) {
            holder.setText(R.id.tv_course_type, "公需课");
        }

        //设置课程选中状态
        if (item.isIschose()) {
            // The icon follows the item's own chosen flag, so after a full rebind it matches the
            // data rather than any earlier payload update.
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);
        } else {
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);
        }


        //设置课程学时(0)/学分(1)单位
        switch (item.getUnit()) {
            // Unit 0 appends 课时 and unit 1 appends 学分. Any other unit leaves the hour text from
            // the recycled row.
            case 0:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getLearnTime()) + "课时");
                break;
            case 1:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getLearnTime()) + "学分");
                break;
        }
    }
}
