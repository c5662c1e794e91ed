/*
 * Binds one row per live course: cover with a placeholder, title, presenter, a course-type badge,
 * learning progress and a status label driven by the string liveStatus. The badge's text,
 * background and text color depend on classType. The play icon and the deadline note are hidden
 * first, and only the matching status branch shows them again. This matters because a reused
 * holder keeps the previous row's visibility.
 */
package com.alratix.mycourse.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class MyLiveCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {

    public MyLiveCourseAdapter(@Nullable List<LiveListModel> data) {
        super(R.layout.item_my_live_course_adapter, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {
        ImageLoader.loadRoundedImageWithPlaceholder(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        helper.setText(R.id.tv_live_title, item.getClassName());
        helper.setText(R.id.tv_teacher_name, "主讲人：" + item.getTeacher());
        // classType 0 is drawn as 专业课, and every other value falls to 公需课.
        if (item.getClassType() == 0) {
            helper.setText(R.id.tv_live_class_type, "专业课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.clr_AC7A3D));
        } else {
            helper.setText(R.id.tv_live_class_type, "公需课");
            helper.setBackgroundRes(R.id.tv_live_class_type, R.drawable.bg_gradient_live_type_list2);
            helper.setTextColor(R.id.tv_live_class_type, ContextCompat.getColor(mContext, R.color.white));
        }
        helper.setGone(R.id.iv_live_play,false);
        helper.setGone(R.id.tv_live_timeout_des,false);
        // The status label is shown whenever liveStatus is non-empty. The branches below only set
        // its text and color.
        if (TextUtils.isEmpty(item.getLiveStatus())) {
            helper.setGone(R.id.tv_live_status, false);
        } else {
            helper.setGone(R.id.tv_live_status, true);
        }
        // A positive passStatus shows passed over total lessons, for example 已学完3/8, and otherwise
        // 未学习.
        if (item.getPassStatus() > 0) {
            helper.setText(R.id.tv_live_study_progress, "已学完" + item.getPassLesson() + "/" + item.getTotalLesson());
        } else {
            helper.setText(R.id.tv_live_study_progress, "未学习");
        }
        // Statuses "0" and "1" both show the start time followed by 开播, "2" shows 已结束, and "3"
        // shows 直播中 with the play icon.
        if("0".equals(item.getLiveStatus())||"1".equals(item.getLiveStatus())){
            helper.setText(R.id.tv_live_status, item.getStartTime() + "开播");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_33));
        }else if("2".equals(item.getLiveStatus())){
            helper.setText(R.id.tv_live_status, "已结束");
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.black_66));
            // The deadline note needs learnHourValid equal to 1, isExpired() false and passLesson
            // not equal to totalLesson. A course whose lessons are all passed therefore gets no
            // note.
            if (item.getLearnHourValid() == 1&&!item.isExpired() && !item.getTotalLesson().equals(item.getPassLesson())){
                helper.setGone(R.id.tv_live_timeout_des, true);
                helper.setText(R.id.tv_live_timeout_des, "请于" + item.getValidDate() + "前完成学习");
            }
        }else if("3".equals(item.getLiveStatus())){
            helper.setText(R.id.tv_live_status, "直播中");
            helper.setGone(R.id.iv_live_play, true);
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.color_FF4936));
        }
        // The valid-hours view ends hidden on every row, whatever the status.
        helper.setGone(R.id.tv_valid_learn_hour,false);
    }
}
