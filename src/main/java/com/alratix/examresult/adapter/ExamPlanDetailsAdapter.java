/*
 * Shows a plan's exam details as a mixed list: type 0 rows are results with course name, hand-in
 * time and score, and type 1 rows are section headings. The constructor registers one layout per
 * type, and convert fills only the views of that layout.
 */
package com.alratix.examresult.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ExamPlanDetailsModel;

import java.util.List;

public class ExamPlanDetailsAdapter extends BaseMultiItemQuickAdapter<ExamPlanDetailsModel.DataBean.TranPlanDeatilBean, BaseViewHolder> {


    public ExamPlanDetailsAdapter(@Nullable List<ExamPlanDetailsModel.DataBean.TranPlanDeatilBean> data) {
        super(data);
        addItemType(0, R.layout.item_exam_result);
        addItemType(1, R.layout.adapter_exam_item_line);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamPlanDetailsModel.DataBean.TranPlanDeatilBean item) {
        switch (item.itemType) {
            case 0:
                helper.setText(R.id.tv_name, item.getCname());
                helper.setText(R.id.tv_time, "交卷时间: " + item.getGiveDate());
                // Prefixing an empty string makes the score a String, so setText takes its
                // CharSequence form rather than the one that reads an int as a string resource id.
                helper.setText(R.id.tv_exam_result, "" + item.getScore());
                break;
            case 1:
                // title picks one of three heading texts, and any other value sets no text.
                if (item.title == 0) {

                    helper.setText(R.id.tv_online, "线上考试课程");
                } else if (item.title == 1) {

                    helper.setText(R.id.tv_online, "线下考试课程");
                } else if (item.title == 2) {

                    helper.setText(R.id.tv_online, "线上计划考试");
                }
                break;
        }
    }
}
