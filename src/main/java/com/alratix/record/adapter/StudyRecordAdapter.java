/*
 * Binds each StudyRecordBean to an item_study_record row: the pass flag sets the header colour,
 * the pass text and whether the pass-time row shows, and the other fields fill name, year, hours,
 * plan type and pass date.
 */
package com.alratix.record.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RRelativeLayout;
import com.alratix.R;
import com.alratix.bean.StudyRecordBean;
import com.alratix.common.util.DecimalUtils;

import java.util.List;

public class StudyRecordAdapter extends BaseQuickAdapter<StudyRecordBean, BaseViewHolder> {
    public StudyRecordAdapter(List<StudyRecordBean> data) {
        super(R.layout.item_study_record,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StudyRecordBean item) {
        RRelativeLayout rl_header = helper.getView(R.id.rl_header);
        // Only isPass == 1 counts as passed. Any other value, such as 0 or 2, takes the not-passed
        // branch and hides the pass-time row.
        if (item.getIsPass() == 1){
            rl_header.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_E7F7EC));
            helper.setText(R.id.tv_pass,"是否通过：是");
            helper.setGone(R.id.rl_pass_time,true);
        }else {
            rl_header.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_dd));
            helper.setText(R.id.tv_pass,"是否通过：否");
            helper.setGone(R.id.rl_pass_time,false);
        }
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_year,"年度："+ item.getYear())
                .setText(R.id.tv_class_hour,"学时：" + DecimalUtils.formatTrimmed(item.getLearnHour()))
                .setText(R.id.tv_type,(item.getType() == 0 ? "专业课" : item.getType() == 1 ? "公需课" : "综合课") + "计划")
                .setText(R.id.tv_pass_time,item.getSuccessDate());
    }
}
