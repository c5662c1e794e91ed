/*
 * Binds a list of playback lessons to dialog rows. Each row gets the lesson name and an ordinal
 * title such as 第三节, built from the row position by toChineseNumber. The play icon shows only on
 * the lesson marked for playback. A child click is registered on the icon so the host's item-child
 * click listener gets it.
 */
package com.alratix.live.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;

import java.util.List;

public class DialogLiveBackCourseAdapter extends BaseQuickAdapter<YKTLiveInfo.LessonListBean, BaseViewHolder> {
    public DialogLiveBackCourseAdapter(@Nullable List<YKTLiveInfo.LessonListBean> data) {
        super(R.layout.item_live_course_play, data);
    }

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
                    // Skips a second 零 in a row. Example: "1001" gives 一千零一, not 一千零零一.
                    if (!(chineseNumber.endsWith("零") && "零".equals(String.valueOf(strArr[k])))) {
                        chineseNumber += strArr[k];//追加对应变换的汉字数字
                    }
                }
                // A trailing 零 is dropped at the last digit, so "10" gives 十 and not 十零.
                if (sn_char.length - i == 1) {
                    //当没有十百千万且是最后一位数字是0时，去掉
                    if (chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber.substring(0, chineseNumber.length() - 1);
                    }
                }
                if (sn_char.length - i == 2) {
                    // No 十 is added after a zero digit. Example: "105" gives 一百零五.
                    if (!chineseNumber.endsWith("零")) {
                        chineseNumber = chineseNumber + "十";//追加十
                        // For two-digit input a leading 一十 is read as 十. Example: "12" gives 十二.
                        chineseNumber = chineseNumber.replace("一十", "十");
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
    protected void convert(BaseViewHolder helper, YKTLiveInfo.LessonListBean item) {
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content, item.getName() + "");
        // getPosition is zero-based, so 1 is added to number the lessons from 第一节.
        helper.setText(R.id.tv_title, "第" + toChineseNumber(helper.getPosition() + 1 + "") + "节");
        helper.setGone(R.id.tv_look_history, false);
        helper.setBackgroundColor(R.id.rl_course_dialog, mContext.getResources().getColor(R.color.blackTransparent50));
        //播放图标隐藏
        helper.setGone(R.id.iv_course_play, false);
        if (item.isPlayBack()) {
            helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
            helper.setGone(R.id.iv_course_play, true);
        }
    }
}
