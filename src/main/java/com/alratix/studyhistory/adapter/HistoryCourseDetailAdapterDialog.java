/*
 * Row adapter for the two-column course dialog; it keeps the parent's row binding and passes the
 * layout through the parent's protected constructor.
 */
package com.alratix.studyhistory.adapter;

import androidx.annotation.Nullable;

import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

/**
 * 课程列表弹窗（两列）的适配器
 */
public class HistoryCourseDetailAdapterDialog extends HistoryCourseDetailAdapter {

    public HistoryCourseDetailAdapterDialog(@Nullable List<HistoryCourseDetailBean> data) {
        super(R.layout.item_history_course_detail, data);
    }
}
