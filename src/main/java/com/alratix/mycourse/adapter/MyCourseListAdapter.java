/*
 * Binds one row per enrolled course: rounded cover image, name, teacher, a credit line, the
 * allowed study time and a circular progress ring. The credit line's prefix comes from the course
 * type, and classUnit picks its unit word. The ring compares lookTime against examinationTime
 * multiplied by 60, which puts both in the same unit. Only the first row hides its top divider.
 */
package com.alratix.mycourse.adapter;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;
import com.alratix.widget.CircleProgressView;

import java.util.List;

public class MyCourseListAdapter extends BaseQuickAdapter<MyCourseListModel.DataBean.MyclassBean.ListBean, BaseViewHolder> {

    public MyCourseListAdapter(@Nullable List<MyCourseListModel.DataBean.MyclassBean.ListBean> data) {
        super(R.layout.item_detail_course_adapter, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, MyCourseListModel.DataBean.MyclassBean.ListBean item) {
        ImageLoader.loadRoundedImage(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5.0F));
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        switch (item.getType()) {
            case 0:
                // A nonzero classUnit labels the hour count 学分 (credits), and zero labels it 课时
                // (class hours). The same rule applies to the other two types.
                helper.setText(R.id.tv_course_credit, "专业课 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
            case 1:
                helper.setText(R.id.tv_course_credit, "公需课 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
            case 2:
                helper.setText(R.id.tv_course_credit, "考前辅导 " + item.getClassHour() + (item.getClassUnit() != 0 ? "学分" : "课时"));
                break;
        }
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_need_exam, "允许时长: " + item.getStudyTime() + "分钟");
        helper.setVisible(R.id.delete_img, false);
        CircleProgressView progressView = helper.getView(R.id.progress);
        //计算学习进度：观看时长超过允许时长或允许时长为0时显示100%，否则大于99向下取整，不大于99向上取整
        if (item.getLookTime() > item.getExaminationTime() * 60) {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        } else if (item.getExaminationTime() > 0) {
            float percent = item.getLookTime() / (item.getExaminationTime() * 60f) * 100;
            if (percent > 100) {
                percent = 100;
            }
            // With the limit 1200, lookTime 600 gives exactly 50 and shows 50%, and lookTime 1
            // gives about 0.08 and shows 1%. lookTime 1199 gives about 99.92 and shows 99%, so
            // 100% first appears at 1200.
            if (percent > 99) {
                progressView.setPercent((int) Math.floor(percent));
                helper.setText(R.id.tv_progress_number, (int) Math.floor(percent) + "%");
            } else {
                progressView.setPercent((int) Math.ceil(percent));
                helper.setText(R.id.tv_progress_number, (int) Math.ceil(percent) + "%");
            }
        } else {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        }

    }
}
