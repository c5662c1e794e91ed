/*
 * Fills one watch-history row per record: course and plan titles, class hours as passed over
 * total, a watched percentage, and a validity period shown only when a start time exists.
 */
package com.alratix.studyhistory.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HistoryListBean;
import com.alratix.common.util.DecimalUtils;

import java.util.List;

/**
 * Watch history rows: course, plan, class hours passed of all, and how much of the required time
 * has been watched (lookTime seconds of examinationTime minutes).
 */
public class HistoryListAdapter extends BaseQuickAdapter<HistoryListBean, BaseViewHolder> {

    public HistoryListAdapter(@Nullable List<HistoryListBean> data) {
        super(R.layout.item_history_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListBean item) {
        helper.setText(R.id.tv_course_title, item.getCname());
        // As with setGone in this library, true shows the view, so the plan name appears only for
        // records tied to a plan (userPlanId above 0).
        helper.setGone(R.id.tv_plan_name, item.getUserPlanId() > 0);
        helper.setText(R.id.tv_plan_name, item.getPlanName());
        helper.setText(R.id.tv_class_hour, "学时：" + DecimalUtils.formatTrimmed(item.getAllPassClassHour())
                + "/" + DecimalUtils.formatTrimmed(item.getAllClassHour()));
        int progress = 0;
        if (item.getExaminationTime() > 0) {
            // Minutes are turned into seconds before dividing; e.g. 1500 s against 30 min gives
            // 1500 × 100 / 1800 = 83.3, rounded up to 84. A required time of zero or less leaves 0
            // and never divides by zero.
            progress = (int) Math.ceil(item.getLookTime() * 100.0 / (item.getExaminationTime() * 60));
        }
        // Watching past the required time would give more than 100, so the shown figure stops at
        // 100%.
        helper.setText(R.id.tv_progress, "已学" + Math.min(progress, 100) + "%");
        helper.setGone(R.id.tv_time, !TextUtils.isEmpty(item.getStartTime()));
        helper.setText(R.id.tv_time, "有效期：" + item.getStartTime() + "—" + item.getEndTime());
    }
}
