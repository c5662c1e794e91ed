/*
 * Binds a two-level course outline for a dialog. Items of type 1 are chapters with an expand
 * arrow, and items of type 2 are sections whose play icon and colors show whether they are
 * playing, were watched or are untouched. Chapter and section numbers are turned into Chinese
 * numerals by toChineseNumber before being framed as 第…章 or 第…节. The play icon is registered as a
 * child click target on every bind, so a click handler set on the adapter receives taps on it.
 */
package com.alratix.studyplan.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.PlanCourseListModel;

import java.util.List;

public class DialogCourseAdapter extends BaseMultiItemQuickAdapter<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {
    public DialogCourseAdapter(@Nullable List<PlanCourseListModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> data) {
        super(data);
        addItemType(1, R.layout.item_dialog_course_play1);
        addItemType(2, R.layout.item_dialog_course_play2);
    }

    /**
     * Builds a Chinese numeral by walking the digit string left to right. It appends the digit's
     * character and then a unit chosen by the digit's distance from the end: 十 at 2, 百 at 3, 千 at
     * 4 and 万 at 5. Only the last five positions get a unit. Characters that are not digits are
     * skipped, and an empty string returns an empty result.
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
                    // Repeated zeros collapse: a 零 is not appended when the result already ends
                    // with 零, so "1005" gives 一千零五 rather than 一千零零五.
                    if (!(result.endsWith(s1[0]) && s1[0].equals(String.valueOf(s1[num])))) {
                        result = result + s1[num];
                    }
                }
                // At the last digit, a trailing 零 is dropped, so "10" becomes 十零 and then 十.
                if (n - i == 1) {
                    if (result.endsWith(s1[0])) {
                        result = result.substring(0, result.length() - 1);
                    }
                }
                // A unit is not added after 零. For "105", the middle 0 gets no 十, which yields
                // 一百零五.
                if (n - i == 2) {
                    if (!result.endsWith(s1[0])) {
                        result = result + s2[n - i - 2];
                        // 一十 first shrinks to 十, and is restored to 一十 when a 百 is present or the
                        // input has three or more digits. For "12" this gives 十二; for "110", 一百一十
                        // becomes 一百十 and then 一百一十 again.
                        result = result.replace("一" + s2[0], s2[0]);
                        if (result.contains(s2[1]) || n >= 3) {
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
        // The child click is registered again on each bind so that refreshed rows keep reporting
        // taps on the play icon.
        helper.addOnClickListener(R.id.iv_course_play);//数据刷新之后重新绑定

        helper.setText(R.id.tv_content, item.getChapterName() + "");
        switch (item.getItemType()) {
            case 1:
                // Chapter rows show their sort number in Chinese numerals, for example sorts 3
                // gives 第三章, with the arrow pointing up when the chapter is open.
                helper.setText(R.id.tv_title, "第" + toChineseNumber(item.getSorts() + "") + "章");
                if (item.isOpen()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_up);

                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.iv_arrows_down);
                }

                helper.setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.blackTransparent50));

                break;
            case 2:
                helper.setText(R.id.tv_title, "第" + toChineseNumber(item.getCsection() + "") + "节");
                // Section rows start with the history label and play icon hidden, so a recycled
                // row only shows the icon if the playing branch turns it back on.
                helper.setGone(R.id.tv_look_history, false);
                helper.setBackgroundColor(R.id.rl_course_dialog, mContext.getResources().getColor(R.color.blackTransparent50));
                helper.setGone(R.id.iv_course_play, false);
                // A playing section shows the animated icon while play status is true and the
                // static play icon otherwise, and its title and text turn orange.
                if (item.isPlaying()) {
                    if (item.isPalyStatus()) {
                        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                    } else {
                        helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
                    }
                    helper.setGone(R.id.iv_course_play, true);
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.clr_FF4936));
                } else {
                    // A section with watch time above zero gets a different row background than an
                    // unwatched one; both use white text.
                    if (item.getLookTime() > 0) {
                        helper.setBackgroundColor(R.id.rl_course_dialog, mContext.getResources().getColor(R.color.color_6b_Tr80));
                        helper.setGone(R.id.iv_course_play, false);
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
                        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
                        helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.white));
                    }
                }
                break;
            default:
                break;
        }
    }

}
