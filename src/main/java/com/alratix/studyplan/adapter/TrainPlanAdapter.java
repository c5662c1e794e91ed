/*
 * Binds each training-plan entry into one card row of a RecyclerView list through
 * BaseQuickAdapter's convert callback, which runs for every row shown and again whenever a
 * recycled row is reused. convert fills the cover image, a title capped at 24 characters, the date
 * range, a requirement summary parsed from the semicolon-separated configure string, a course-kind
 * label, and an overlay that marks a plan as expired or closed. The private isBothZero helper
 * decides which requirement groups appear in that summary.
 */
package com.alratix.studyplan.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.ZJApp;
import com.alratix.common.model.TrainPlanModel;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

/**
 * @Desc 培训计划适配器
 */

public class TrainPlanAdapter extends BaseQuickAdapter<TrainPlanModel.DataBean.ListBean, BaseViewHolder> {


    public TrainPlanAdapter(@Nullable List<TrainPlanModel.DataBean.ListBean> data) {
        // Every row inflates the same item layout, and the given list becomes the adapter's data.
        super(R.layout.item_study_play_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainPlanModel.DataBean.ListBean item) {
        ImageLoader.loadRoundedImageWithPlaceholder(ZJApp.context, (ImageView) helper.getView(R.id.iv_plan_bg), item.getImg(),
                ScreenUtils.dip2px(5.0F), R.mipmap.course_defult);
        // A name longer than 24 characters keeps its first 24 and gets "..." appended, so a
        // 30-character name shows 24 characters plus the ellipsis.
        helper.setText(R.id.tv_course_title, item.getPlanName().length() > 24 ? item.getPlanName().substring(0, 24) + "..." : item.getPlanName());
        // Hyphens in both dates become dots, so a yyyy-MM-dd value displays as yyyy.MM.dd.
        helper.setText(R.id.tv_course_date, "计划期限：" + item.getStart().replace("-", ".") + "—" + item.getEnd().replace("-", "."));
        TextView tv_course_type = helper.getView(R.id.tv_course_type);
        // A studyScore of 0 labels the amounts as class hours (课时), and any other value labels
        // them as credits (学分).
        String unitStr = item.getStudyScore() == 0 ? "课时" : "学分";


        // The status icon is hidden on every bind, whatever the item holds.
        helper.getView(R.id.iv_study_status).setVisibility(View.GONE);

        String configure = item.getConfigure();
        if (null != configure) {
            // Indexing below requires at least 14 fields. Fields 0-3, 5-8 and 10-13 each describe
            // one group (required, elective, free) as a count range followed by an amount range.
            String[] data = configure.split(";");
            String text1 = "";
            String text2 = "";
            String text3 = "";
            // A group is dropped only when its second and fourth fields are both exactly "0". For
            // example, fields 5-8 of "0;0;0;0" remove the elective text.
            if (!isBothZero(data[1], data[3])) {
                text1 = data[0] + "-" + data[1] + "门必修课（" + data[2] + "-" + data[3] + unitStr + "）";
            }
            if (!isBothZero(data[6], data[8])) {
                text2 = data[5] + "-" + data[6] + "门选修课（" + data[7] + "-" + data[8] + unitStr + "）";
            }
            if (!isBothZero(data[11], data[13])) {
                text3 = data[10] + "-" + data[11] + "门免费课（" + data[12] + "-" + data[13] + unitStr + "）";
            }

            String foor = "";

            // Each present group is followed by 、. With required and free present the result is
            // "text1、text3". With only required present it ends in 、, which the check below
            // strips.
            foor = TextUtils.isEmpty(text1) ? "" : text1 + "、";

            foor += TextUtils.isEmpty(text2) ? "" : text2 + "、";

            foor += text3;

            if (foor.endsWith("、")) {

                foor = foor.substring(0, foor.length() - 1);
            }

            // When iIsFieldMatching is true, the required and elective labels are reworded to
            // public-course and professional-course labels before display.
            helper.setText(R.id.tv_description_content, "计划要求：" + ((item.iIsFieldMatching()) ? foor.replace("必修课", "公需课").replace("选修课", "专业课") : foor));
        }

        // cType values 0, 1 and 2 each pick a colour and a bracketed label. Other values set
        // neither.
        switch (item.getCType()) {
            case 0:
                tv_course_type.setTextColor(ZJApp.context.getResources().getColor(R.color.clr_4EA3D7));
                tv_course_type.setText("(专业课)");
                break;
            case 1:
                tv_course_type.setTextColor(ZJApp.context.getResources().getColor(R.color.clr_FF4936));
                tv_course_type.setText("(公需课)");
                break;
            case 2:
                tv_course_type.setTextColor(ZJApp.context.getResources().getColor(R.color.clr_EF781D));
                tv_course_type.setText("(综合课)");
                break;
        }

        // The overlay hides when DateUtils.isNotExpired accepts the end date against the item's
        // server time, and otherwise shows the expired image.
        if (DateUtils.isNotExpired(item.getEnd(), item.getSysTime())) {
            helper.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
            helper.getView(R.id.view_time_out).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.context.getResources().getDrawable(R.mipmap.time_out_plan));
        }

        // This check runs after the expiry check, so its plan_close image replaces the expired
        // one. It acts only when activateStatus is 0, 3, 4 or 5 and roleStatus is 3, 4 or 5. Every
        // other combination leaves the expiry result as set.
        switch (item.getActivateStatus()) {


            case 0:
                switch (item.getRoleStatus()) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                    case 4:
                    case 5:
                        helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.context.getResources().getDrawable(R.mipmap.plan_close));
                        break;
                }
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
            case 4:
            case 5:
                switch (item.getRoleStatus()) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                    case 4:
                    case 5:
                        helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
                        helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.context.getResources().getDrawable(R.mipmap.plan_close));
                        break;
                }
                break;
        }

    }

    /**
     * Returns true only when both strings equal "0" exactly. Null, "00" or " 0" count as non-zero,
     * so that group stays visible.
     */
    private boolean isBothZero(String maxCount, String maxHours) {

        return "0".equals(maxCount) && "0".equals(maxHours);
    }

}
