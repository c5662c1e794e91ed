/*
 * Binds live course cards in a BaseQuickAdapter list: a rounded cover image with a placeholder,
 * the title, the teacher, a status label and a course-type label.
 */
package com.alratix.home.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alratix.R;
import com.alratix.bean.LiveListModel;
import com.alratix.common.util.ImageLoader;
import com.alratix.common.util.ScreenUtils;

import java.util.List;

public class LiveCourseAdapter extends BaseQuickAdapter<LiveListModel, BaseViewHolder> {
    public LiveCourseAdapter(@Nullable List<LiveListModel> data) {
        super(R.layout.item_home_live_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListModel item) {
        // The corner radius is 4 dp converted to pixels.
        ImageLoader.loadRoundedImageWithPlaceholder(mContext,helper.getView(R.id.iv_live_image), item.getAppImg(),ScreenUtils.dp2px(4.0F),R.mipmap.course_defult);
        helper.setText(R.id.tv_live_title,item.getClassName());
        helper.setText(R.id.tv_teacher,item.getTeacher());
        // liveStatus is a string code: 0 not started, 1 started, 3 live now, 2 course ended. Any
        // other value sets no time label in this bind.
        if ("0".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_time,"未开始");
        } else if ("1".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_time,"已开播");
        } else if ("3".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_time,"正在直播");
        } else if ("2".equals(item.getLiveStatus())) {
            helper.setText(R.id.tv_live_time,"已结课");
        }

        // Live type 0 shows the open-course label; every other value shows the small-room label.
        helper.setText(R.id.tv_live_type,item.getLiveType() == 0 ? mContext.getString(R.string.open_course):mContext.getString(R.string.small_room_course));
    }
}
