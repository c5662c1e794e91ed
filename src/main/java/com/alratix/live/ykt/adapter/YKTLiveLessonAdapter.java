/*
 * Binds one lesson row of the live catalogue and styles it by lesson status: 2 for a finished
 * lesson with a replay, 0 for one not yet started and 1 for one that is live now. convert first
 * resets every styled view to the grey default, because rows are recycled. It then applies red
 * highlighting to the lesson marked as playing back, a lesson about to start or a live one. The
 * two format helpers turn the raw duration and start time into the text of the time line.
 */
package com.alratix.live.ykt.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.YKTLiveInfo;
import com.alratix.common.util.DateUtils;

import java.util.List;

/**
 * @describe 直播目录
 */
public class YKTLiveLessonAdapter extends BaseQuickAdapter<YKTLiveInfo.LessonListBean, BaseViewHolder> {

    public YKTLiveLessonAdapter(@Nullable List<YKTLiveInfo.LessonListBean> data) {
        super(R.layout.item_live_catalogue, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, YKTLiveInfo.LessonListBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // In this adapter setGone's flag means visible, so the time line is shown by default and
        // only the live branch hides it.
        helper.setGone(R.id.tv_live_time, true);
        // Resource 0 clears the play icon, which only the live branch sets.
        helper.setImageResource(R.id.iv_course_play, 0);
        helper.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_cc_hollow_4dp);
        helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.clr_94));
        helper.setTextColor(R.id.tv_live_time, ContextCompat.getColor(mContext, R.color.clr_94));
        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black_33));

        // A status outside 0, 1 and 2 gets only the defaults above, and its status text is left as
        // the recycled row had it.
        if (item.getStatus() == 2) {
            if (item.isPlayBack()) {
                helper.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_ff4936_4dp);
                helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.white));
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4936));
                helper.setTextColor(R.id.tv_live_time, ContextCompat.getColor(mContext, R.color.color_FF4936));
            }
            helper.setText(R.id.tv_live_status, "直播回放");
            helper.setText(R.id.tv_live_time, "时长：  " + formatDuration(item.getDuration()));
        } else if (item.getStatus() == 0) {
            helper.setText(R.id.tv_live_status, item.isBeAboutToLive() ? "即将开始" : "直播时间");
            helper.setText(R.id.tv_live_time, "开课时间：  " + formatStartTime(item.getStartTime()));
            if(item.isBeAboutToLive()){
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4936));
                helper.setTextColor(R.id.tv_live_time, ContextCompat.getColor(mContext, R.color.color_FF4936));
                helper.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_ff4936_4dp);
                helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.white));
            }
        } else if(item.getStatus() == 1){
            helper.setText(R.id.tv_live_status, "正在直播");
            helper.setGone(R.id.tv_live_time, false);
            helper.setBackgroundRes(R.id.tv_live_status, R.drawable.bg_ff4936_4dp);
            helper.setTextColor(R.id.tv_live_status, ContextCompat.getColor(mContext, R.color.white));
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_FF4936));

            helper.setImageResource(R.id.iv_course_play,R.drawable.course_playing);
        }
    }

    /**
     * Treats duration as minutes: 135 gives "2小时15分钟" and 45 gives "0小时45分钟".
     */
    public String formatDuration(int duration) {
        StringBuffer sb = new StringBuffer();
        sb.append(duration / 60 + "小时");
        sb.append(duration % 60 + "分钟");
        return sb.toString();
    }

    /**
     * Expects a "yyyy-MM-dd HH:mm:ss" string. The first 10 characters are compared as text with
     * the DateUtils day strings, and characters 11 to 16 give the hour and minute, so a start time
     * on the current day at 19:30:00 becomes "今天 19:30". A string shorter than 16 characters
     * throws StringIndexOutOfBoundsException.
     */
    public String formatStartTime(String startTime) {
        String date = startTime.substring(0, 10);
        String today = DateUtils.getTodayDate();
        String tomorrow = DateUtils.getTomorrowDate();
        String dayAfterTomorrow = DateUtils.getDayAfterTomorrow();
        if (today.equals(date)) {
            startTime = "今天 " + startTime.substring(11, 16);
        } else if (tomorrow.equals(date)) {
            startTime = "明天 " + startTime.substring(11, 16);
        } else if (dayAfterTomorrow.equals(date)) {
            startTime = "后天 " + startTime.substring(11, 16);
        } else {
            // Other days keep the full date and time minus the last three characters, so a time
            // ending "19:30:00" ends as "19:30".
            startTime = startTime.substring(0, startTime.length() - 3);//隐藏秒
        }
        return startTime;
    }

}
