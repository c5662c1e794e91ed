/*
 * Binds live lesson rows to a catalogue list. Each row shows its 1-based number from the adapter
 * position, the chapter name, and a status badge. The badge's colours, gravity and text depend on
 * the status: 2 is replay, 0 is not started and 1 is live. The study-progress label is shown only
 * when showStudyStatus is set. It is hidden while a lesson is live.
 */
package com.alratix.live.adapter;

import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.bean.LiveLessonBean;

import java.util.List;

public class LiveLessonAdapter extends BaseQuickAdapter<LiveLessonBean, BaseViewHolder> {
    private boolean showStudyStatus;

    public LiveLessonAdapter(@Nullable List<LiveLessonBean> data) {
        super(R.layout.item_live_details_catalogue, data);
    }

    public void setShowStudyStatus(boolean showStudyStatus) {
        this.showStudyStatus = showStudyStatus;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveLessonBean item) {
        helper.setText(R.id.tv_name, item.getChapterName());
        RTextView rTextView = helper.getView(R.id.tv_live_status);
        helper.setTextColor(R.id.tv_live_time, ContextCompat.getColor(mContext, R.color.black_99));
        // getAdapterPosition is zero-based, so 1 is added.
        helper.setText(R.id.tv_lesson_num, "第" + (helper.getAdapterPosition()+1) + "节");
        // Replay rows get a grey border and show the formatted duration.
        if (item.getStatus() == 2) {
            //回放
            rTextView.getHelper().setBorderColorNormal(ContextCompat.getColor(mContext, R.color.black_99));
            rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white));
            rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.black_33));
            rTextView.setGravity(Gravity.CENTER);
            helper.setText(R.id.tv_live_status, "直播回放");
            helper.setText(R.id.tv_live_time, "时长：" + formatDuration(item.getDuration()));
            if (showStudyStatus) {
                helper.setVisible(R.id.tv_study_status, true);
                // isPass equal to 1 comes before lookRatio. A passed lesson reads 已学完 whatever its
                // ratio is, and a ratio of 0 or less reads 未学习.
                if (item.getIsPass() == 1) {
                    helper.setText(R.id.tv_study_status, "已学完");
                } else {
                    if (item.getLookRatio() > 0) {
                        helper.setText(R.id.tv_study_status, "已学" + item.getLookRatio() + "%");
                    } else {
                        helper.setText(R.id.tv_study_status, "未学习");
                    }
                }
            }
        } else if (item.getStatus() == 0) {
            //未开播
            rTextView.getHelper().setBorderColorNormal(ContextCompat.getColor(mContext, R.color.white));
            rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white));
            rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.black_33));
            // Not-started rows have a white border and right-aligned text, and isBeAboutToLive
            // chooses between 即将开始 and 未开播.
            rTextView.setGravity(Gravity.RIGHT);
            helper.setText(R.id.tv_live_status, item.isBeAboutToLive() ? "即将开始" : "未开播");
            helper.setText(R.id.tv_live_time, "开播时间：" + item.getStartTime());
            if (showStudyStatus) {
                helper.setVisible(R.id.tv_study_status, true);
                helper.setText(R.id.tv_study_status, "未学习");
            } else {
                helper.setVisible(R.id.tv_study_status, false);
            }
        } else if (item.getStatus() == 1) {
            //直播中
            rTextView.getHelper().setBorderColorNormal(ContextCompat.getColor(mContext, R.color.clr_FE422B));
            rTextView.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.clr_FEF8F7));
            rTextView.getHelper().setTextColorNormal(ContextCompat.getColor(mContext, R.color.clr_FE402B));
            rTextView.setGravity(Gravity.CENTER);
            helper.setText(R.id.tv_live_status, "进入直播间");
            helper.setText(R.id.tv_live_time, "直播中");
            helper.setGone(R.id.tv_study_status, false);
        }
    }

    /**
     * Splits the duration into whole hours (duration / 60) and the remaining minutes. Parts that
     * are zero are left out. Example: 135 gives 2小时15分钟, 60 gives 1小时, and 0 gives an empty
     * string.
     */
    public String formatDuration(int duration) {
        StringBuffer sb = new StringBuffer();
        int hour = duration / 60;
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        int minute = duration % 60;
        if (minute > 0) {
            sb.append(minute + "分钟");
        }
        return sb.toString();
    }
}
