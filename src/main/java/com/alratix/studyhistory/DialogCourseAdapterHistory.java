/*
 * Binds chapter and section rows of a course list: type 1 rows show 第N章 with an up or down arrow
 * for isOpen, and type 2 rows show 第N节 styled by whether the section is playing, already watched
 * (lookTime above 0) or not yet watched. toChineseNumber turns the digit string of the chapter
 * sort or section number into Chinese numerals for those titles.
 */
package com.alratix.studyhistory;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.HistoryCourseDetailBean;

import java.util.List;

/**
 * 改播放源dialog的适配器
 */
public class DialogCourseAdapterHistory extends BaseMultiItemQuickAdapter<HistoryCourseDetailBean.CoursewareListBean.WareListBean, BaseViewHolder> {

    public DialogCourseAdapterHistory(@Nullable List<HistoryCourseDetailBean.CoursewareListBean.WareListBean> data) {
        super(data);
        // getItemType of each bean picks between these two layouts and the matching branch in
        // convert.
        addItemType(1, R.layout.item_dialog_course_play1);
        addItemType(2, R.layout.item_dialog_course_play2);
    }

    /**
     * 转中文
     */
    public String toChineseNumber(String sum) {
        // Walks the digits left to right, appending each numeral and then, unless the result ends
        // in 零, the unit for its place; characters outside 0-9 are skipped, and only places up to
        // the ten-thousands get a unit.
        char[] ch = sum.toCharArray();
        String result = "";
        for (int i = 0; i < ch.length; i++) {
            int index = "0123456789".indexOf(ch[i]);
            if (index != -1) {
                if (!(String.valueOf(ch[i]) == "0" && i == ch.length - 1)) {
                    // A 零 is added only if the result doesn't already end in one, so zero runs
                    // collapse: "1005" gives 一千零五 and "105" gives 一百零五.
                    if (!(result.endsWith("零") && "零".equals(String.valueOf("零一二三四五六七八九".toCharArray()[index]))))
                        result += "零一二三四五六七八九".toCharArray()[index];
                }
                //去掉个位上的零
                if ((ch.length - i) == 1 && result.endsWith("零")) {
                    // A 零 left by a final 0 is dropped here, so "100" ends as 一百 and "10" as 十.
                    result = result.substring(0, result.length() - 1);
                }
                if (ch.length - i == 2) {
                    if (!result.endsWith("零")) {
                        result = result + "十";
                        // A bare ten loses its 一, so "12" becomes 十二, but with a hundreds place
                        // the 一 comes back, so "110" becomes 一百一十.
                        result = result.replace("一十","十");
                        if(result.contains("百")||ch.length>=3){
                            result = result.replace("十","一十");
                        }
                    }
                } else if (ch.length - i == 3) {
                    if (!result.endsWith("零")) {
                        result = result + "百";
                    }
                } else if (ch.length - i == 4) {
                    if (!result.endsWith("零")) {
                        result = result + "千";
                    }
                } else if (ch.length - i == 5) {
                    if (!result.endsWith("零")) {
                        result = result + "万";
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryCourseDetailBean.CoursewareListBean.WareListBean item) {
        // Clicks on the play icon reach the adapter's child click listener, for both row types.
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content,item.getChapterName()+"");
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title,"第" + toChineseNumber(String.valueOf(item.getSorts())) + "章");
                if(item.isOpen()){
                    helper.setImageResource(R.id.iv_course_play,R.mipmap.iv_arrows_up);
                }else {
                    helper.setImageResource(R.id.iv_course_play,R.mipmap.iv_arrows_down);
                }
                helper.setBackgroundColor(R.id.rl_layout,mContext.getResources().getColor(R.color.blackTransparent50));
                break;
            case 2:
                helper.setText(R.id.tv_title,"第" + toChineseNumber(String.valueOf(item.getCsection())) + "节");
                // In this helper setGone(id, false) hides the view and true shows it.
                helper.setGone(R.id.tv_look_history,false);
                // Each section row first gets the default background and a hidden icon so a
                // recycled row doesn't keep an earlier state; only the watched branch changes the
                // background.
                helper.setBackgroundColor(R.id.rl_course_dialog,mContext.getResources().getColor(R.color.blackTransparent50));
                helper.setGone(R.id.iv_course_play,false);
                // Playing takes priority over lookTime; isPalyStatus then picks course_playing or
                // ic_course_play, and the icon is shown with both texts in clr_FF4936.
                if (item.isPlaying()) {
                    if (item.isPalyStatus()){
                        helper.setImageResource(R.id.iv_course_play, R.drawable.course_playing);
                    } else {
                        helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_course_play);
                    }
                    helper.setGone(R.id.iv_course_play,true);
                    helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.clr_FF4936));
                    helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext,R.color.clr_FF4936));
                } else if (item.getLookTime() > 0) {
                    helper.setBackgroundColor(R.id.rl_course_dialog,mContext.getResources().getColor(R.color.color_6b_Tr80));
                    helper.setGone(R.id.iv_course_play,false);
                    helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.white));
                    helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext,R.color.white));
                    helper.setImageResource(R.id.iv_course_play,R.mipmap.ic_play_course_little);

                } else {
                    helper.setGone(R.id.iv_course_play,false);
                    helper.setTextColor(R.id.tv_content,ContextCompat.getColor(mContext,R.color.white));
                    helper.setTextColor(R.id.tv_title,ContextCompat.getColor(mContext,R.color.white));
                    helper.setImageResource(R.id.iv_course_play,R.mipmap.ic_play_course_little);
                }
                break;
            default:
                break;
        }
    }
}
