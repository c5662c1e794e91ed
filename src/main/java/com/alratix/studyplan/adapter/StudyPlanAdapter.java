/*
 * Binds one card per study plan, showing the cover, the title cut to 22 characters, the date range
 * and the plan type tag. It also builds a requirement summary from the plan's semicolon-separated
 * configure string, sets a status text and shows an expiry overlay. Each category of the summary
 * is dropped when both its maximum count and maximum hours are "0". When the plan does field
 * matching, the category names are swapped before display.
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
import com.alratix.common.model.response.StudyPlanListModel;
import com.alratix.common.util.DateUtils;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class StudyPlanAdapter extends BaseQuickAdapter<StudyPlanListModel.DataBean.ListBean, BaseViewHolder> {

    public StudyPlanAdapter(@Nullable List<StudyPlanListModel.DataBean.ListBean> data) {
        super(R.layout.item_study_play_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyPlanListModel.DataBean.ListBean item) {
        ImageView iv_plan_bg = helper.getView(R.id.iv_plan_bg);
        ImageLoader.loadRoundedImageWithPlaceholder(ZJApp.appContext, iv_plan_bg, item.getCover(), ScreenUtils.dp2px(5), R.mipmap.course_defult);

        // A title longer than 22 characters is cut to its first 22 characters followed by "...".
        if (TextUtils.isEmpty(item.getName()))
            helper.setText(R.id.tv_course_title, "");
        else
            helper.setText(R.id.tv_course_title, item.getName().length() > 22 ? (item.getName().substring(0, 22) + "...") : item.getName());
        // Each hyphen in the start and end strings becomes a dot.
        helper.setText(R.id.tv_course_date, "计划期限：" + item.getStart().replace("-", ".") + "—"
                + item.getEnd().replace("-", "."));
        // The plain description is shown only when the configure string is null; otherwise the
        // requirement summary below replaces it.
        helper.setText(R.id.tv_description_content, item.getDescription());
        TextView tv_course_type = helper.getView(R.id.tv_course_type);

        String studyHourUnit;
        // A study score of 0 selects 课时, and any other value selects 学分.
        if (item.getStudyScore() == 0) {
            studyHourUnit = "课时";
        } else {
            studyHourUnit = "学分";
        }

        String C_COnfigure = item.getC_configure();
        if (C_COnfigure != null) {
            String[] split = C_COnfigure.split(";");

            // Each category uses four slots: minimum count, maximum count, minimum hours and
            // maximum hours, at 0–3, 5–8 and 10–13. For example, "1;2;10;20;x;0;0;0;0;…" keeps the
            // required part and drops the elective part.
            String requiredClass = isBothZero(split[1], split[3]) ? "" : split[0] + "-" + split[1] + "门必修课（" + split[2] + "-" + split[3] + studyHourUnit + "）";
            String electiveCourse = isBothZero(split[6], split[8]) ? "" : split[5] + "-" + split[6] + "门选修课（" + split[7] + "-" + split[8] + studyHourUnit + "）";
            String freeCourse = isBothZero(split[11], split[13]) ? "" : split[10] + "-" + split[11] + "门免费课（" + split[12] + "-" + split[13] + studyHourUnit + "）";
            String s = "";

            // The parts are joined with 、, and the trailing separator left when the free part is
            // empty is cut.
            s += TextUtils.isEmpty(requiredClass) ? "" : requiredClass + "、";
            s += TextUtils.isEmpty(electiveCourse) ? "" : electiveCourse + "、";
            s += freeCourse;
            if (s.endsWith("、"))
                s = s.substring(0, s.length() - 1);


            // 字段匹配时，必修课显示为公需课，选修课显示为专业课
            if (item.iIsFieldMatching())
                s = s.replace("必修课", "公需课").replace("选修课", "专业课");


            helper.setText(R.id.tv_description_content, "计划要求：" + s);
        }
        switch (item.getC_type()) {
            case 0:
                tv_course_type.setTextColor(ZJApp.appContext.getResources().getColor(R.color.clr_4EA3D7));
                tv_course_type.setText("(专业课)");
                break;
            case 1:
                tv_course_type.setText("(公需课)");
                tv_course_type.setTextColor(ZJApp.appContext.getResources().getColor(R.color.clr_FF4936));
                break;
            case 2:
                tv_course_type.setText("(综合课)");
                tv_course_type.setTextColor(ZJApp.appContext.getResources().getColor(R.color.clr_EF781D));
                break;
        }
        // An ispass value other than 0 or 1 leaves whatever status text the recycled view last
        // showed.
        switch (item.getIspass()) {
            case 0:
                helper.setText(R.id.iv_study_status, "学习中");
                break;
            case 1:
                helper.setText(R.id.iv_study_status, "已通过");
                break;
        }

        // Activity status 5 overrides the pass state with 待选课.
        if (item.getActivity_status() == 5) {
            helper.setText(R.id.iv_study_status, "待选课");
        }

        // Expiry compares the plan's end with the item's own sysTime. Both overlay views are
        // switched in each branch, so a recycled row loses an old overlay.
        if (!(DateUtils.isNotExpired(item.getEnd(), item.getSysTime()))) {
            helper.getView(R.id.iv_is_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_time_out).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_is_time_out).setBackground(ZJApp.appContext.getResources().getDrawable(R.mipmap.time_out_plan));
        } else {
            helper.getView(R.id.iv_is_time_out).setVisibility(View.GONE);
            helper.getView(R.id.view_time_out).setVisibility(View.GONE);
        }
    }

    /**
     * The check compares strings exactly, so a value such as "00" does not count as zero.
     */
    private boolean isBothZero(String maxCount, String maxHours) {
        return "0".equals(maxCount) && "0".equals(maxHours);
    }
}
