/*
 * Binds rows that list the courses behind a certificate. Each row shows a rounded cover image with
 * a placeholder, the title, a type label that includes the class hours, the teacher and the
 * completion time.
 */
package com.alratix.certificate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.certificate.bean.SeeCourseCert;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.DecimalUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class SeeCourseCertAdapter extends BaseQuickAdapter<SeeCourseCert, BaseViewHolder> {
    public SeeCourseCertAdapter(@Nullable List<SeeCourseCert> data) {
        super(R.layout.item_cert_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeCourseCert item) {
        // The corner radius is 5dp converted to pixels, and course_defult is passed as the
        // placeholder image.
        ImageLoader.loadRoundedImageWithPlaceholder(mContext,
                (ImageView) helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5.0F),
                R.mipmap.course_defult);
        helper.setText(R.id.tv_course_title, item.getClassName());
        // The class type picks one of three format strings, each filled with the hours from
        // DecimalUtils.formatTrimmed; any other type sets no text.
        switch (item.getClassType()) {
            case 0:
                helper.setText(R.id.tv_class_type, mContext.getString(R.string.professional_course_learn_time, DecimalUtils.formatTrimmed(item.getClassHour())));
                break;
            case 1:
                helper.setText(R.id.tv_class_type, mContext.getString(R.string.public_course_learn_time, DecimalUtils.formatTrimmed(item.getClassHour())));
                break;
            case 2:
                helper.setText(R.id.tv_class_type, mContext.getString(R.string.kqfd_learn_time, DecimalUtils.formatTrimmed(item.getClassHour())));
                break;
        }
        // An empty teacher clears the view's text.
        if (!TextUtils.isEmpty(item.getTeacher())) {
            helper.setText(R.id.tv_teacher_name, item.getTeacher());
        } else {
            helper.setText(R.id.tv_teacher_name, "");
        }
        // The exam time is parsed as yyyy-MM-dd, reformatted in the 年月日 pattern and inserted into
        // the finish_time format string.
        String time = DateUtils.formatDate(DateUtils.parseDate(item.getExamineTime(), "yyyy-MM-dd"), "yyyy年MM月dd日");
        helper.setText(R.id.tv_course_finish_time, mContext.getString(R.string.finish_time, time));
    }
}
