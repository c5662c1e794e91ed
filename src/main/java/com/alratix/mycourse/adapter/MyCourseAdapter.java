/*
 * Binds a course's chapter list for a player screen: each row is a chapter heading (item type 1)
 * or a playable section (type 2). Both kinds are titled with their sort number in Chinese numerals
 * from toChineseNumber. The section row picked by playPosition gets the playing icon and highlight
 * color, and all other sections get the idle icon and grey text. convert reads playPosition only
 * when a row is bound, so after setPosition the caller must have rows rebound for the highlight to
 * move.
 */
package com.alratix.mycourse.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.common.model.response.MyCourseDetailModel;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean, BaseViewHolder> {

    /**
     * Starts at 0, so until setPosition is called the row at adapter position 1 is the highlighted
     * one.
     */
    private int playPosition;

    public MyCourseAdapter(@Nullable List<MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean> data) {
        super(R.layout.item_live_course_play, data);
    }

    /**
     * The adapter position of the item being played; the row after it is drawn as playing.
     */
    public void setPosition(int position) {
        // Stores the value only and triggers no redraw.
        this.playPosition = position;
    }

    public int getPosition() {
        return playPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseDetailModel.DataBean.ZjCoursewaresBean.ZjCoursewarelistBean item) {
        // Registers the play icon with the adapter's child-click mechanism, so taps on it reach
        // the screen's item-child click listener.
        helper.addOnClickListener(R.id.iv_course_play);
        helper.setText(R.id.tv_content, item.getChapterName() + "");
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getSorts())) + "章");
                helper.setVisible(R.id.iv_course_play, false);
                helper.setVisible(R.id.tv_content, false);
                helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_333333));
                break;
            case 2:
                helper.setText(R.id.tv_title, "第" + toChineseNumber(String.valueOf(item.getSorts())) + "节");
                helper.setVisible(R.id.iv_course_play, true);
                helper.setVisible(R.id.tv_content, true);
                // Example: after setPosition(3), only a section row at adapter position 4 gets the
                // playing icon and the FF6553 color.
                if ((playPosition + 1) == helper.getAdapterPosition()) {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_plan_course_ing);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_FF6553));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_FF6553));
                } else {
                    helper.setImageResource(R.id.iv_course_play, R.mipmap.ic_play_course_little);
                    helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_999999));
                    helper.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_999999));
                }
                break;

        }
    }

    /**
     * Writes a decimal digit string in Chinese numerals by appending each digit's character and
     * then a place unit (十, 百, 千, 万) chosen from how many digits remain. Characters that are not
     * digits are skipped. Traces: "12" gives 十二, "10" gives 十, "105" gives 一百零五.
     */
    public String toChineseNumber(String nums) {
        char[] val = nums.toCharArray();
        String chinese = "";
        for (int i = 0; i < val.length; i++) {
            //返回数字在"0123456789"中的位置   没有找到返回-1
            int num = "0123456789".indexOf(val[i]);
            if (num != -1) {
                //判断如果最后一位是0，那么跳过此位  转到下一位开始转换
                if (!(String.valueOf(val[i]).equals("0") && i == (val.length - 1))) {
                    // Skips a zero when the text already ends in 零, so a run of zeros collapses to
                    // one, as 1005 becomes 一千零五.
                    if (!chinese.endsWith("零")
                            || !"零".equals(String.valueOf("零一二三四五六七八九".toCharArray()[num]))) {
                        chinese += "零一二三四五六七八九".toCharArray()[num];
                    }
                }
                //判断是否是最后一位，如果chinese的最后一位是零，那么将零去掉
                if (val.length - i == 1) {
                    // Drops a trailing 零 at the last digit, so 100 ends as 一百 rather than 一百零.
                    if (chinese.endsWith("零")) {
                        chinese = chinese.substring(0, chinese.length() - 1);
                    }
                }
                //判断是否是最后两位，
                if (val.length - i == 2) {
                    if (!chinese.endsWith("零")) {
                        chinese += "十";
                        // Shortens 一十 to 十 for 10 to 19. The next line restores it when there are
                        // three or more digits, so 110 reads 一百一十.
                        chinese = chinese.replace("一十", "十");
                        if (chinese.contains("百") || val.length >= 3) {
                            chinese = chinese.replace("十", "一十");
                        }
                    }
                } else if (val.length - i == 3) {
                    if (!chinese.endsWith("零")) {
                        chinese += "百";
                    }
                } else if (val.length - i == 4) {
                    if (!chinese.endsWith("零")) {
                        chinese += "千";
                    }
                } else if (val.length - i == 5) {
                    if (!chinese.endsWith("零")) {
                        chinese += "万";
                    }
                }
            }
        }
        return chinese;
    }
}
