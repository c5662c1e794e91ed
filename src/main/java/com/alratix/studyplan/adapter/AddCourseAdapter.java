/*
 * Binds rows of the add-course list. A full bind fills the image, title, teacher, price, type
 * label, hours text and selection icon from each model. A bind that carries a payload only swaps
 * the selection icon. Callers can toggle a row by notifying it with 1 or another integer, which
 * redraws just that icon without loading the image again.
 */
package com.alratix.studyplan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.AddCourseCommonModel;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class AddCourseAdapter extends BaseQuickAdapter<AddCourseCommonModel, BaseViewHolder> {


    public AddCourseAdapter(@Nullable List<AddCourseCommonModel> data) {
        super(R.layout.item_class_course, data);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind, which is handed to the base adapter and ends in
        // convert.
        if (payloads.isEmpty()) {
            //如果payloads为空，说明是刚创建的item布局需要全局绑定数据
            onBindViewHolder(holder, position);
        } else {
            //只更新item里特定的view
            //类型自己定义
            int type = (Integer) payloads.get(0);

            if (type == 1) {
                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);

            } else {

                holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);

            }

        }

    }


    @Override
    protected void convert(BaseViewHolder holder, AddCourseCommonModel item) {

        ImageLoader.loadImageWithPlaceholder(mContext, (ImageView) holder.getView(R.id.iv_course_image), item.getImg(),
                R.mipmap.course_defult);
        holder.setText(R.id.tv_course_title, item.getClassName())
                .setText(R.id.tv_teacher, item.getTeacher())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        // The selection icon is forced visible on every full bind, so a recycled row that had it
        // hidden shows it again.
        holder.getView(R.id.iv_course_select).setVisibility(View.VISIBLE);
        // Class types other than 0 and 1 leave the type label untouched, so a recycled row keeps
        // its previous text.
        if (item.getClassType() == 0) {
            holder.setText(R.id.tv_course_type, mContext.getString(R.string.professional_course));

        } else if (item.getClassType() == 1) {
            holder.setText(R.id.tv_course_type, mContext.getString(R.string.public_need_course));
        }

        // The selection icon is set in both branches so that a reused holder never keeps the other
        // row's state.
        if (item.getIsCheck()) {
            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_select);

        } else {

            holder.getView(R.id.iv_course_select).setBackgroundResource(R.mipmap.iv_plan_unselect);

        }

        // Unit 0 appends 课时 and unit 1 appends 学分 to the time formatted by
        // DecimalUtils.formatTrimmed; any other unit leaves the hours text as it was.
        switch (item.getClassUnit()) {
            case 0:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getLearnTime()) + "课时");
                break;
            case 1:
                holder.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getLearnTime()) + "学分");
                break;
            default:
                break;
        }
    }
}
