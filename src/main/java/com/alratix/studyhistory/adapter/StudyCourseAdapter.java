/*
 * Binds course-history rows of five kinds into a RecyclerView through the multi-item adapter. The
 * constructor maps item types 0 to 4 to their layouts, and convert picks a branch by each item's
 * getItemType(). Type 0 rows show a chapter title with a progress bar and an optional exam button.
 * Type 1 and 3 rows show an expand arrow from isOpen(), type 2 rows show a section with a play
 * icon and colors from its playing and watched state, and type 4 rows show only a name. Type 1
 * titles use toChineseNumber to write the sort number in Chinese numerals.
 */
package com.alratix.studyhistory.adapter;

import android.annotation.SuppressLint;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

public class StudyCourseAdapter extends BaseMultiItemQuickAdapter<HistoryCourseDetailBean.CoursewareListBean.WareListBean, BaseViewHolder> {

    private int openPosition;

    public StudyCourseAdapter(@Nullable List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> data) {
        super(data);
        // Keys 0 to 4 must match the values getItemType() returns on the beans, since convert
        // switches on the same numbers.
        addItemType(0, R.layout.item_course_play_adapter0);
        addItemType(1, R.layout.item_course_play_adapter1);
        addItemType(2, R.layout.item_course_play_adapter2);
        addItemType(3, R.layout.item_course_play_adapter3);
        addItemType(4, R.layout.item_course_play_adapter4);
    }

    /**
     * Builds Chinese numerals digit by digit from the left. Each digit appends its numeral, then a
     * unit chosen by its distance from the end (十, 百, 千, 万 for two to five places), unless the
     * text just ended in 零. Non-digit characters append nothing but still count toward positions,
     * and an empty string gives an empty result. Example "115": 一, then 一百, then 一百一; adding 十
     * gives 一百十 by the 一十 rule, which turns back to 一百一十 because 百 is present; the last digit
     * gives 一百一十五.
     */
    public String toChineseNumber(String s) {
        char[] cs = s.toCharArray();
        String result = "";
        for (int i = 0; i < cs.length; i++) {
            int is = "0123456789".indexOf(cs[i]);
            if (is != -1) {
                //0是否是最后一个
                if (String.valueOf(cs[i]) == "0" && i == cs.length - 1) {
                    //是零且是最后一个则不做任何处理
                } else if (result.endsWith("零") && "零".equals(String.valueOf("零一二三四五六七八九".toCharArray()[is]))) {
                    //如果连续出现两个零也不返回
                } else {
                    // Runs of zeros collapse into a single 零 through the branch above, so "1005"
                    // becomes 一千零五 rather than 一千零零五.
                    result = result + "零一二三四五六七八九".toCharArray()[is];
                }
                //倒数第一个数是否为零
                if (cs.length - i == 1 && result.endsWith("零")) {
                    // A trailing zero is stripped here, so "10" gives 十 and "100" gives 一百 instead
                    // of ending in 零.
                    result = result.substring(0, result.length() - 1);
                }
                // Units attach only when the text does not end in 零, so a zero digit never gets a
                // unit: "105" yields 一百零五 with no 十 after the 零.
                if (cs.length - i == 2) {
                    if (!result.endsWith("零")) {
                        // In the tens place a leading 一十 is shortened to 十, so 12 reads 十二. The
                        // shortening is undone when 百 is present or the input has three or more
                        // characters, so 115 keeps 一百一十五.
                        result = (result + "十").replace("一十", "十");
                        if (result.contains("百") || cs.length >= 3) {
                            result = result.replace("十", "一十");
                        }
                    }
                } else if (cs.length - i == 3) {
                    if (!result.endsWith("零")) {
                        result = result + "百";
                    }
                } else if (cs.length - i == 4) {
                    if (!result.endsWith("零")) {
                        result = result + "千";
                    }
                } else if (cs.length - i == 5) {
                    // No unit is added beyond the 万 place, so digits six or more places from the
                    // end append only their numeral.
                    if (!result.endsWith("零")) {
                        result = result + "万";
                    }
                }
            }
        }
        return result;
    }


    @Override
    @SuppressLint("ResourceAsColor")
    protected void convert(BaseViewHolder helper, HistoryCourseDetailBean.CoursewareListBean.WareListBean item) {

        // Registered before the switch, so clicks on iv_course_play reach the adapter's
        // child-click listener for every row type.
        helper.addOnClickListener(R.id.iv_course_play);
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_title, item.getChapterName());
                helper.addOnClickListener(R.id.tv_course_exam);
                //进度条填充进度
                ProgressBar progressBar = helper.getView(R.id.progress);
                // The ratio is turned into a percent here.
                double progress = (item.getCourseLookTime() / item.getCourseExamTime()) * 100;
                // Values over 100 are clamped. Anything strictly between 99 and 100 is held at 99,
                // so a row shows 100% only when the ratio reaches 1. The rest round up: 42.3
                // becomes 43, and 99.5 becomes 99.
                if (progress > 100) {
                    progress = 100;
                } else if (progress > 99 && progress < 100) {
                    progress = 99;
                } else {
                    progress = Math.ceil(progress);
                }
                progressBar.setProgress((int) progress);
                helper.setText(R.id.tv_progress, (int) progress + "%");
                if (item.isCourseIsExamine()) {
                    helper.setVisible(R.id.tv_course_exam, true);
                    // The exam button gets color_FF4936 only once progress has reached 100; below
                    // that it uses color_be.
                    if (progress < 100) {
                        helper.setBackgroundColor(R.id.tv_course_exam, ContextCompat.getColor(mContext, R.color.color_be));
                    } else {
                        helper.setBackgroundColor(R.id.tv_course_exam, ContextCompat.getColor(mContext, R.color.color_FF4936));
                    }
                } else {
                    helper.setVisible(R.id.tv_course_exam, false);
                }
                break;
            case 1:
                // Chapter headers write getSorts() in Chinese numerals, so sorts 12 gives 第十二章.
                helper.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getSorts())) + "章");
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_99));
                if (item.isOpen()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);
                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }
                break;
            case 2:
                helper.setText(R.id.tv_content, item.getChapterName() + "");
                helper.setText(R.id.tv_title, "第" + item.getCsection() + "节");
                // In this adapter library the boolean passed to setGone means visible, so the play
                // icon is shown and tv_look_history is hidden.
                helper.setGone(R.id.iv_course_play, true);
                helper.setGone(R.id.tv_look_history, false);
                helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play_pause);
                // Each of the three branches sets both text colors and the icon, so a recycled
                // holder does not keep the previous section's look. The playing item is red, with
                // course_playing or ic_course_play chosen by isPalyStatus(). Sections with
                // lookTime not above zero use color_88, and the others use color_be.
                if (item.isPlaying()) {
                    if (item.isPalyStatus()) {
                        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                    } else {
                        helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
                    }
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                } else if (item.getLookTime() <= 0) {
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_88));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_88));
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_play_course_little);
                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_play_course_little);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_be));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_be));
                }
                break;
            case 3:
                // Type 3 rows use the same open/closed arrow rule as chapter headers.
                if (item.isOpen()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);
                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }
                break;
            case 4:
                helper.setText(R.id.tv_content, item.getChapterName() + "");
                break;
        }
    }

    public void setOpenPosition(int openPosition) {
        this.openPosition = openPosition;
    }
}
