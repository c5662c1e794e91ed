/*
 * Binds the course rows of a certificate application list. Each row shows the teacher, title,
 * completion date, class hours, cover image, a course-type label and a selection icon. A full bind
 * goes through convert. A bind that carries a payload only swaps the selection icon, so a caller
 * can toggle selection with a partial notify and leave the rest of the row, including its image,
 * untouched.
 */
package com.alratix.certificate.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.certificate.bean.CertCourseApplyBean;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;

import java.util.List;

public class CertCourseApplyAdapter extends BaseQuickAdapter<CertCourseApplyBean, BaseViewHolder> {
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // 全量更新
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer or the cast throws. The
            // value 1 shows the selected icon and any other value shows the unselected one.
            int type = (int) payloads.get(0);
            if (type == 1 && holder != null) {
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
            } else {
                holder.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
            }

        }
    }

    public CertCourseApplyAdapter(@Nullable List<CertCourseApplyBean> data) {
        super(R.layout.item_cert_apply_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertCourseApplyBean item) {
        helper.setText(R.id.tv_teacher, item.getTeacher());
        helper.setText(R.id.tv_course_title, item.getCname());
        helper.setText(R.id.tv_finish_time, item.getCompleteDate());
        // The hours go through DecimalUtils.formatTrimmed, and the localized class_hour unit
        // string is appended directly after them.
        helper.setText(R.id.tv_class_hour, DecimalUtils.formatTrimmed(item.getClassHour()) + mContext.getString(R.string.class_hour));
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_course_image), item.getAppImg());
        // Class types 0, 1 and 2 map to the three labels; any other value leaves tv_course_type
        // unchanged.
        switch (item.getClassType()) {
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
        // This uses the same two drawables as the payload path, so a full bind and a partial bind
        // agree on the icon for the same selection state.
        if (item.isSelect()) {
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_select));
        } else {
            helper.getView(R.id.iv_course_select).setBackground(mContext.getResources().getDrawable(R.mipmap.iv_plan_unselect));
        }
    }
}
