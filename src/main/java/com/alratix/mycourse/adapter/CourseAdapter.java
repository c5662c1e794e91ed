/*
 * Binds each course entry to a row showing a rounded cover image, title, teacher, a credit line,
 * the allowed study time and a circular progress bar with its percentage. The credit value and
 * unit come from ZJPriceUtils.getZJPrice, which is fed the adapter's shared zjPrice together with
 * the entry's hour coefficient and class hours.
 */
package com.alratix.mycourse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ZJPriceModel;
import com.alratix.common.model.ZjClassPriceBean;
import com.alratix.common.model.response.MyCourseListModel;
import com.alratix.common.util.ImageGlideUtils;
import com.alratix.common.util.ScreenUtils;
import com.alratix.utils.ZJPriceUtils;
import com.alratix.widget.CircleProgressView;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<MyCourseListModel.DataBean.MyclassBean.ListBean, BaseViewHolder> {

    /**
     * Shared by every row and null until setZJPrice is called; a new value only shows once rows
     * are bound again.
     */
    ZjClassPriceBean zjPrice;

    public CourseAdapter(@Nullable List<MyCourseListModel.DataBean.MyclassBean.ListBean> data) {
        super(R.layout.item_detail_course_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseListModel.DataBean.MyclassBean.ListBean item) {
        ImageGlideUtils.loadRoundImage(mContext, helper.getView(R.id.iv_course_image), item.getAppImg(), ScreenUtils.dp2px(5));
        // Computed for every row, even though only types 0, 1 and 2 use the result below.
        ZJPriceModel model = ZJPriceUtils.getZJPrice(zjPrice, item.getHourCoefficient(), item.getClassHour());
        helper.setText(R.id.tv_course_title, item.getName());
        helper.setText(R.id.tv_teacher_name, item.getTeacher());
        // The type code picks the category label placed before the credit value and unit; any
        // other value sets no credit text here.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv_course_credit, "专业课 " + model.getXueSF() + model.getStrName());
                break;
            case 1:
                helper.setText(R.id.tv_course_credit, "公需课 " + model.getXueSF() + model.getStrName());
                break;
            case 2:
                helper.setText(R.id.tv_course_credit, "考前辅导 " + model.getXueSF() + model.getStrName());
                break;
        }
        helper.setText(R.id.tv_need_exam, "允许时长: " + item.getStudyTime() + "分钟");
        helper.setVisible(R.id.delete_img, false);
        // 学习进度
        CircleProgressView progressView = helper.getView(R.id.progress);
        // examinationTime is multiplied by 60 before it is compared with lookTime; once lookTime
        // passes that limit the row shows a full 100%.
        if (item.getLookTime() > item.getExaminationTime() * 60) {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        } else if (item.getExaminationTime() > 0) {
            // Example: lookTime 900 and examinationTime 30 give 900 / 1800 * 100 = 50, shown as
            // 50%; the result is capped at 100 and floored to a whole number.
            float progress = item.getLookTime() / (item.getExaminationTime() * 60.f) * 100;
            double rate = progress > 100 ? 100 : progress;
            progressView.setPercent((int) Math.floor(rate));
            helper.setText(R.id.tv_progress_number, (int) Math.floor(rate) + "%");
        } else {
            progressView.setPercent(100);
            helper.setText(R.id.tv_progress_number, "100%");
        }
    }

    public void setZJPrice(ZjClassPriceBean zjPrice) {
        this.zjPrice = zjPrice;
    }
}
