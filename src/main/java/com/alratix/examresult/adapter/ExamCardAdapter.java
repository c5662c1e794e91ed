/*
 * Binds each exam card record into one row of item_exam_card_result: a paper-name line shown only
 * when a name exists, then the card number, hand-in time and score, and a status label whose text
 * and color come from the isPass value.
 */
package com.alratix.examresult.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.ExamCardModel;

import java.util.List;

public class ExamCardAdapter extends BaseQuickAdapter<ExamCardModel.DataBean.ListBean, BaseViewHolder> {
    public ExamCardAdapter(@Nullable List<ExamCardModel.DataBean.ListBean> data) {
        super(R.layout.item_exam_card_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCardModel.DataBean.ListBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and empty alike, so either case collapses the paper-name
        // row with GONE and frees its space.
        if (!TextUtils.isEmpty(item.getPaperName())) {
            helper.setText(R.id.tv_paper_name, "试卷名称: " + item.getPaperName());
            helper.getView(R.id.tv_paper_name).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_paper_name).setVisibility(View.GONE);
        }
        // Full-width spaces pad the two-character label to the width of the four-character labels
        // on the other rows.
        helper.setText(R.id.tv_name, "卡　　号: " + item.getCard());
        helper.setText(R.id.tv_time, "交卷时间: " + item.getCreateDate());
        helper.setText(R.id.tv_exam_result, "成绩: " + item.getScore());
        // Only 0 and 1 are mapped, and any other value sets neither text nor color here.
        switch (item.getIsPass()) {
            case 0:
                tvStatus.setText("未通过");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_99));
                break;
            case 1:
                tvStatus.setText("已通过");
                tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.clr_13B643));
                break;
            default:
                break;
        }
    }
}
