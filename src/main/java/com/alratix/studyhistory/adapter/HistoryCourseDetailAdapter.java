/*
 * Binds each course of a training plan to one row: its name, its teacher, and a studying badge
 * plus a red name when it is the course being studied. The public constructor fixes the row
 * layout, and the protected one lets a subclass pass its own.
 */
package com.alratix.studyhistory.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

/**
 * 培训计划下的课程（横向列表），正在学习的课程标红
 */
public class HistoryCourseDetailAdapter extends BaseQuickAdapter<HistoryCourseDetailBean, BaseViewHolder> {

    public HistoryCourseDetailAdapter(@Nullable List<HistoryCourseDetailBean> data) {
        this(R.layout.item_history_course_detail, data);
    }

    protected HistoryCourseDetailAdapter(int layoutResId, @Nullable List<HistoryCourseDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCourseDetailBean item) {
        helper.setText(R.id.tv_course_name, item.getClassName() + "");
        // A missing teacher shows as empty text rather than the word null.
        helper.setText(R.id.tv_teacher_name, item.getTeacher() == null ? "" : item.getTeacher());
        // setGone(id, true) shows the view in this library.
        helper.setGone(R.id.tv_studying, item.isStudying());
        // The name colour follows the same isStudying flag as the badge, so the two always agree.
        helper.setTextColor(R.id.tv_course_name, ContextCompat.getColor(mContext,
                item.isStudying() ? R.color.clr_FF4936 : R.color.color_33));
    }
}
