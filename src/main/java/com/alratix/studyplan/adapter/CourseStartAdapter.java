/*
 * Renders each start option as a text chip whose look follows its checkout flag. Checked items get
 * orange text and an orange hollow background, and unchecked ones get grey text and a grey hollow
 * border. Colors and drawables are resolved through the static context on ZJApp rather than the
 * adapter's own context.
 */
package com.alratix.studyplan.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.response.CourseStartListModel;

import java.util.List;

public class CourseStartAdapter extends BaseQuickAdapter<CourseStartListModel.DataBean.ListBean, BaseViewHolder> {

    public CourseStartAdapter(@Nullable List<CourseStartListModel.DataBean.ListBean> data) {
        super(R.layout.item_course_start_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseStartListModel.DataBean.ListBean item) {
        helper.setText(R.id.refund_reason, item.getName());
        // Both branches set both the text color and the background, so a recycled view never keeps
        // the other state's style.
        if (item.isCheckout()) {
            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(ZJApp.context, R.color.clr_FF4936));
            helper.getView(R.id.refund_reason).setBackground(ContextCompat.getDrawable(ZJApp.context, R.drawable.bg_orange_hollow));

        } else {

            helper.setTextColor(R.id.refund_reason, ContextCompat.getColor(ZJApp.context, R.color.color_99));
            helper.getView(R.id.refund_reason).setBackground(ContextCompat.getDrawable(ZJApp.context, R.drawable.bg_eb_hollow));
        }
    }
}
