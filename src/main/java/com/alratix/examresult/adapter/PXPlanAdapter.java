/*
 * Binds each training plan into one card row: cover image, a title cut to 20 characters, the date
 * range, a requirement summary, a course-type tag and a pass status icon. The summary is built
 * from the semicolon-separated configure string as up to three groups joined with 、, and
 * isZeroCreditPair drops any group whose second and fourth fields are both "0". A final rename
 * step swaps two course labels when iIsFieldMatching is true.
 */
package com.alratix.examresult.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.PXPlanModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class PXPlanAdapter extends BaseQuickAdapter<PXPlanModel.DataBean.ListBean, BaseViewHolder> {

    public PXPlanAdapter(@Nullable List<PXPlanModel.DataBean.ListBean> data) {
        super(R.layout.item_exam_result_plan_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PXPlanModel.DataBean.ListBean item) {
        ImageLoader.loadRoundedImageWithPlaceholder(ZJApp.instance, helper.getView(R.id.iv_plan_bg), item.getCover(), ScreenUtils.dp2px(5.0F), R.mipmap.course_defult);
        // Both time-out views are hidden on every bind, so a recycled row never keeps them
        // visible.
        helper.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
        helper.getView(R.id.view_time_out).setVisibility(View.GONE);
        item.getType();
        // Names over 20 characters keep their first 20 and gain "...", so a 25-character name
        // shows 20 characters plus the ellipsis, while a name of exactly 20 is shown whole.
        helper.setText(R.id.tv_course_title, item.getName().length() > 20 ? item.getName().substring(0, 20) + "..." : item.getName());
        helper.setText(R.id.tv_course_date, "计划期限：" + item.getStart() + "—" + item.getEnd());

        String configure = item.getConfigure();
        // When configure is null the description view is not set for this row.
        if (configure != null) {
            // The split must give at least 14 fields, since the groups read positions 0 to 3, 5 to
            // 8 and 10 to 13, and positions 4 and 9 are never read.
            String[] strings = configure.split(";");
            String descriptionString = "";
            String rbx = "";

            if (!isZeroCreditPair(strings[1], strings[3])) {
                rbx = strings[0] + "-" +strings[1] + "门必修课（" + strings[2] + "-" + strings[3] + "学分）";
            }

            String xbx = "";
            if (!isZeroCreditPair(strings[6], strings[8])) {
                xbx = strings[5] + "-" + strings[6] + "门选修课（" + strings[7] + "-" + strings[8] + "学分）";
            }

            String mfk = "";
            if (!isZeroCreditPair(strings[11], strings[13])) {
                mfk = strings[10] + "-" + strings[11] + "门免费课（" + strings[12] + "-" + strings[13] + "学分）";
            }

            // Example: fields 1;3;2;6;x;0;2;0;4;x;0;0;0;0 give "1-3门必修课（2-6学分）、0-2门选修课（0-4学分）、"
            // because the third group's fields 11 and 13 are both "0", and the trailing 、 is
            // trimmed next.
            descriptionString = (TextUtils.isEmpty(rbx) ? "" : (rbx + "、")) +
                    (TextUtils.isEmpty(xbx) ? "" : (xbx + "、")) +
                    mfk;

            // At most one trailing separator can occur, left when a later part is empty, so
            // cutting one character is enough.
            if (descriptionString.endsWith("、")) {
                descriptionString = descriptionString.substring(0, descriptionString.length() - 1);
            }

            // 【必修课】、【选修课】替换为【公需课】、【专业课】
            if (item.iIsFieldMatching()) {
                descriptionString = descriptionString.replace("必修课", "公需课").replace("选修课", "专业课");
            }
            helper.setText(R.id.tv_description_content, "计划要求：" + descriptionString);
        }

        TextView tvType = helper.getView(R.id.tv_course_type);

        // cType 0, 1 and 2 each set a tag text and color, and other values set nothing.
        switch (item.getcType()) {
            case 0: {
                tvType.setTextColor(ZJApp.instance.getResources().getColor(R.color.clr_4EA3D7));
                tvType.setText("(专业课)");
            }
            break;
            case 1: {
                tvType.setTextColor(ZJApp.instance.getResources().getColor(R.color.clr_FF4936));
                tvType.setText("(公需课)");
            }
            break;
            case 2: {
                tvType.setTextColor(ZJApp.instance.getResources().getColor(R.color.clr_EF781D));
                tvType.setText("(综合课)");
            }
            break;
        }

        // qualStatus 0 and 1 share the not-passed icon and 2 shows the passed icon, and other
        // values set no background.
        switch (item.getQualStatus()) {
            case 0:
            case 1: {
                helper.getView(R.id.iv_study_status).setBackground(ZJApp.instance.getResources().getDrawable(R.mipmap.iv_no_pass));
            }
            break;
            case 2: {
                helper.getView(R.id.iv_study_status).setBackground(ZJApp.instance.getResources().getDrawable(R.mipmap.study_plan_pass));
            }
            break;
        }
    }



    /**
     * 判断两个字符串是否都为"0"
     */
    private boolean isZeroCreditPair(String maxCount, String maxCredit) {
        // Putting the literal first makes a null field count as non-zero instead of throwing.
        return "0".equals(maxCount) && "0".equals(maxCredit);
    }
}
