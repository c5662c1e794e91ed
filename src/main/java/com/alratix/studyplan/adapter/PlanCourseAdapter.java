/*
 * Binds the course outline under a plan's player. It uses four item types: type 1 chapter headers
 * with an expand arrow and optional bottom line, type 2 sections showing play state, type 3 with
 * an arrow only, and type 4 showing only the chapter name. Chapter numbers are converted to
 * Chinese numerals by toChineseNumber, while section numbers are shown as given. The play icon is
 * registered as a child click target on every bind, so taps on it reach the adapter's listener
 * whatever the item type.
 */
package com.alratix.studyplan.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.PlanCourseListModel;

import java.util.List;

public class PlanCourseAdapter extends BaseMultiItemQuickAdapter<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {
    private int currentType;

    public PlanCourseAdapter(@Nullable List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> data) {
        super(data);
        addItemType(1, R.layout.item_course_play_adapter1);
        addItemType(2, R.layout.item_course_play_adapter2);
        addItemType(3, R.layout.item_course_play_adapter3);
        addItemType(4, R.layout.item_course_play_adapter4);
    }

    /**
     * Walks the digits left to right, appending each digit's character followed by a unit picked
     * from the digit's distance to the end, from 十 up to 万. For example "23" gives 二十三 and "105"
     * gives 一百零五. Input with more than five digits gets units only on its last five positions.
     */
    public String toChineseNumber(String amount) {
        String[] s1 = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] s2 = {"十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};
        String result = "";
        int n = amount.length();
        char[] number = amount.toCharArray();
        for (int i = 0; i < n; i++) {
            int num = "0123456789".indexOf(number[i]);
            if (num != -1) {
                if (!(String.valueOf(number[i]) == "0" && i == n - 1)) {
                    // For "100", the zeros after 一百 are appended only once as 零, and that 零 is
                    // then removed by the last-digit check below, leaving 一百.
                    if (!(result.endsWith(s1[0]) && s1[0].equals(String.valueOf(s1[num])))) {
                        //当前值前面不是零时 <或者当前值不是零>
                        result = result + s1[num];
                    }
                }
                if (n - i == 1) {//末尾是零<则不添加>
                    if (result.endsWith(s1[0])) {
                        result = result.substring(0, result.length() - 1);
                    }
                }
                if (n - i == 2) {
                    if (!result.endsWith(s1[0])) {
                        // For "110", this step produces 一百一十, the replace turns it into 一百十, and
                        // the 百 check restores 一百一十; for "15" it stays 十五.
                        result = result + s2[n - i - 2];
                        result = result.replace("一" + s2[0], s2[0]);//当最后剩余是十——一十时，应该为十
                        if (result.contains(s2[1]) || n >= 3) {//当前有百的单位，或者本身位数大于2位时，最后剩余的十为【一十】，否则为【十】
                            result = result.replace(s2[0], "一" + s2[0]);
                        }
                    }
                } else if (n - i == 3) {
                    if (!result.endsWith(s1[0])) {
                        result = result + s2[n - i - 2];
                    }
                } else if (n - i == 4) {
                    if (!result.endsWith(s1[0])) {
                        result = result + s2[n - i - 2];
                    }
                } else if (n - i == 5) {
                    if (!result.endsWith(s1[0])) {
                        result = result + s2[n - i - 2];
                    }
                }

            }
        }
        return result;

    }

    @Override
    protected void convert(BaseViewHolder helper, PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item) {
        // Registered for all four types; layouts without this id are left to the library's own
        // handling of a missing view.
        helper.addOnClickListener(R.id.iv_course_play);//数据刷新之后重新绑定
        switch (item.getItemType()) {

            case 1:
                helper.setText(R.id.tv_content, item.getChapterName() + "");
                helper.setText(R.id.tv_title, "第" + toChineseNumber(item.getSorts() + "") + "章");
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_99));
                if (item.isOpen()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);

                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }

                // The last chapter hides its bottom line so the list does not end with a
                // separator.
                if (item.isLastTitle()) {
                    helper.setGone(R.id.bottom_line, false);
                } else {
                    helper.setGone(R.id.bottom_line, true);
                }
                break;
            case 2:
                helper.setText(R.id.tv_content, item.getChapterName() + "");
                // Section numbers are printed as digits here, for example csection 2 gives 第2节,
                // unlike chapter titles.
                helper.setText(R.id.tv_title, "第" + item.getCsection() + "节");
                // The play icon is reset to visible with the pause image, and the history label to
                // hidden, before the state branches run. This keeps a recycled row from carrying
                // another row's look.
                helper.setGone(R.id.iv_course_play, true);
                helper.setGone(R.id.tv_look_history, false);
                helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play_pause);
                if (item.isPlaying()) {
                    if (item.isPalyStatus()) {
                        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                    } else {
                        helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
                    }
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));

                } else {
                    // A watched section, one with watch time above zero, keeps the icon visible
                    // and greys its text. An unwatched one hides the icon and shows 未观看 in the
                    // history label.
                    if (item.getLookTime() > 0) {
                        helper.setGone(R.id.iv_course_play, true);
                        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_be));
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_be));
                    } else {
                        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_88));
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_88));

                        helper.setGone(R.id.tv_look_history, true);
                        helper.setGone(R.id.iv_course_play, false);
                        helper.setText(R.id.tv_look_history, "未观看");

                    }
                }
                break;
            case 3:
                // Type 3 rows only update their arrow direction from the open flag.
                if (item.isOpen()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);

                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }
                break;
            case 4:
                // Type 4 rows only set the chapter name text.
                helper.setText(R.id.tv_content, item.getChapterName() + "");
                break;
            default:
                break;
        }
    }

    /**
     * 设置当前类型
     */
    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }
}
