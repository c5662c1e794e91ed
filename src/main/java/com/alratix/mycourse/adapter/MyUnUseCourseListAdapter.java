/*
 * Binds course rows in the same layout style as the enrolled-course list. Each row adds the name
 * of its original plan (原计划) under the title. The type prefix, the unit word from classUnit and
 * the first-row divider rule work the same way. Progress also compares lookTime with
 * examinationTime times 60, but every partial value is rounded down.
 */
package com.alratix.mycourse.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.UnuseCourseListModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.widget.CircleProgressView;

import java.util.List;

public class MyUnUseCourseListAdapter extends BaseQuickAdapter<UnuseCourseListModel.DataBean.ListBean, BaseViewHolder> {

    public MyUnUseCourseListAdapter(@Nullable List<UnuseCourseListModel.DataBean.ListBean> data) {
        super(R.layout.item_unuse_course_adapter, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, UnuseCourseListModel.DataBean.ListBean item) {
        ImageLoader.loadRoundedImage(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5.0F));
        helper.setText(R.id.tv_course_title, item.getClassName());
        helper.setText(R.id.tv_course_plan, "原计划：" + item.getPlanName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_credit, "专业课 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
            case 1:
                helper.setText(R.id.tv_course_credit, "公需课 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
            case 2:
                helper.setText(R.id.tv_course_credit, "考前辅导 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
        }
        // Only the row at adapter position 0 hides its divider, and every other row must show it
        // again because holders are reused.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_need_exam, "允许时长: " + item.getStudyTime() + "分钟");
        helper.setVisible(R.id.delete_img, false);
        CircleProgressView progressView = helper.getView(R.id.progress);
        //计算学习进度：观看时长超过允许时长或允许时长为0时显示100%，否则向下取整
        if (item.getLookTime() > item.getExaminationTime() * 60) {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        } else if (item.getExaminationTime() > 0) {
            float percent = item.getLookTime() / (item.getExaminationTime() * 60f) * 100;
            if (percent > 100) {
                percent = 100;
            }
            // Rounds down in every case: with examinationTime 20, lookTime 1199 shows 99% and
            // lookTime 6 (0.5%) shows 0%. Exactly 1200 computes 100 and shows 100%.
            progressView.setPercent((int) Math.floor(percent));
            helper.setText(R.id.tv_progress_number, (int) Math.floor(percent) + "%");
        } else {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        }
    }
}
