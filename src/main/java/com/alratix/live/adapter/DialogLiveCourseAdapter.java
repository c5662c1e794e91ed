/*
 * Binds live lessons to dialog rows. The title is the lesson's own csection number turned into
 * Chinese by toChineseNumber, and the row position is not used. The content shows the chapter
 * name. A play icon appears on the lesson whose isPlaying is true. The play icon is registered for
 * child clicks so the host can react when it is tapped.
 */
package com.alratix.live.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.LiveLessonBean;

import java.util.List;

public class DialogLiveCourseAdapter extends BaseQuickAdapter<LiveLessonBean, BaseViewHolder> {
    public DialogLiveCourseAdapter(@Nullable List<LiveLessonBean> data) {
        super(R.layout.item_live_course_play, data);
    }

    /**
     * Walks the digit string from the left. Each digit is mapped to its Chinese numeral, and the
     * place unit is chosen by how far the digit sits from the end: 2 gives 十, 3 gives 百, 4 gives 千
     * and 5 gives 万. Non-digits are ignored. Example: "20" appends 二 and 十, then 零, which is
     * stripped at the end, giving 二十. Example: "3" gives 三.
     */
    public String toChineseNumber(String sn) {
        String chineseNumber = "";
        String[] strArr = {"零", "一", "二", "三", "四", "五"
                , "六", "七", "八", "九"};
        String numStr = "0123456789";
        char[] sn_char = sn.toCharArray();
        for (int i = 0; i < sn_char.length; i++) {
            int k = numStr.indexOf(sn_char[i]);
            if (k != -1) {
                if (!(String.valueOf(sn_char[i]) == "0" && i == sn_char.length - 1)) {
                    // Zeros in a row are reduced to one. Example: for "1001" the second 0 adds
                    // nothing, giving 一千零一.
                    if (!(chineseNumber.endsWith("零") && "零".equals(String.valueOf(strArr[k])))) {
                        chineseNumber += strArr[k];//追加对应变换的汉字数字
                    }
                }
                // Drops a 零 left at the end by a final zero digit.
                if (sn_char.length - i == 1) {
                    //当没有十百千万且是最后一位数字是0时，去掉
                    if (chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber.substring(0, chineseNumber.length() - 1);
                    }
                }
                if (sn_char.length - i == 2) {
                    // A 零 before the tens position means the tens digit was zero, so 十 is left
                    // out.
                    if (!chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber + "十";//追加十
                        chineseNumber = chineseNumber.replace("一十", "十");
                        // 一十 stays in three-digit or longer numbers such as 一百一十, and becomes
                        // plain 十 only in two-digit numbers.
                        if (chineseNumber.contains("百") || sn_char.length >= 3) {
                            chineseNumber = chineseNumber.replace("十", "一十");
                        }
                    }
                } else if ((sn_char.length - i) == 3) {
                    if (!chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber + "百";
                    }
                } else if ((sn_char.length - i) == 4) {
                    if (!chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber + "千";
                    }
                } else if (sn_char.length - i == 5) {
                    if (!chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber + "万";
                    }
                }
            }
        }
        return chineseNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLessonBean item) {
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content, item.getChapterName() + "");
        // getCsection is joined to "" so its value is passed as the digit string.
        helper.setText(R.id.tv_title, "第" + toChineseNumber(item.getCsection() + "") + "节");
        helper.setGone(R.id.tv_look_history, false);
        helper.setBackgroundColor(R.id.rl_course_dialog, mContext.getResources().getColor(R.color.blackTransparent50));
        //播放图标隐藏
        helper.setGone(R.id.iv_course_play, false);
        if (item.isPlaying()) {
            helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
            helper.setGone(R.id.iv_course_play, true);
        }
    }
}
